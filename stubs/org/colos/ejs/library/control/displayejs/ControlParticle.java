/*
 * Stand-in for the EJS runtime's ControlParticle (org.colos.ejs.library.control.displayejs.ControlParticle), written from the
 * calls in minkowskiView. It is not the EJS library: it is not drawn yet.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** An element of a diagram. */
public class ControlParticle extends ControlElement {
  private final InteractiveParticle drawable = new InteractiveParticle();

  @Override
  public Object getObject() {
    return drawable;
  }
}
