/*
 * Stand-in for the EJS runtime's TranslatorUtil (org.colos.ejs.library.utils.TranslatorUtil), written from the calls
 * in the minkowski model. It is not the EJS library: it translates nothing.
 */
package org.colos.ejs.library.utils;

/** A model's translations. */
public class TranslatorUtil {
}
