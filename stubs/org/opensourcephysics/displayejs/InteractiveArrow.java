/*
 * Stand-in for Open Source Physics' InteractiveArrow (org.opensourcephysics.displayejs.InteractiveArrow), written from
 * the calls in minkowskiView. It is not the Open Source Physics library: it is not drawn yet.
 */
package org.opensourcephysics.displayejs;

/** A drawable of a diagram. */
public class InteractiveArrow {
}
