/*
 * Stand-in for the EJS runtime's ExternalApp (org.colos.ejs.library.external.ExternalApp), written from the calls in
 * the minkowski model. It is not the EJS library.
 */
package org.colos.ejs.library.external;

/** An external application a model exchanges values with. */
public interface ExternalApp {
}
