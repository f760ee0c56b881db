/*
 * Stand-in for the EJS runtime's ControlArrow (org.colos.ejs.library.control.displayejs.ControlArrow), written from the
 * calls in minkowskiView. It is not the EJS library: it is not drawn yet.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An element of a diagram. */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow drawable = new InteractiveArrow();

  @Override
  public Object getObject() {
    return drawable;
  }
}
