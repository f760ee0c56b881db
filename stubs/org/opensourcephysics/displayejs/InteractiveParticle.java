/*
 * Stand-in for Open Source Physics' InteractiveParticle (org.opensourcephysics.displayejs.InteractiveParticle), written from
 * the calls in minkowskiView. It is not the Open Source Physics library: it is not drawn yet.
 */
package org.opensourcephysics.displayejs;

/** A drawable of a diagram. */
public class InteractiveParticle {
}
