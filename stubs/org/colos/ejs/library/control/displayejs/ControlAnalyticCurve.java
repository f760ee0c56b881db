/*
 * Stand-in for the EJS runtime's ControlAnalyticCurve (org.colos.ejs.library.control.displayejs.ControlAnalyticCurve), written from the
 * calls in minkowskiView. It is not the EJS library: it is not drawn yet.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/** An element of a diagram. */
public class ControlAnalyticCurve extends ControlElement {
  private final InteractivePoligon drawable = new InteractivePoligon();

  @Override
  public Object getObject() {
    return drawable;
  }
}
