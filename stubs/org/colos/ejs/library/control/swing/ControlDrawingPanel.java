/*
 * Stand-in for the EJS runtime's ControlDrawingPanel (org.colos.ejs.library.control.swing.ControlDrawingPanel),
 * written from the calls in minkowskiView. It is not the EJS library: it does not draw its elements yet.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A diagram's panel. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  /** The diagram's elements are not drawn yet. */
  @Override
  protected void addChild(ControlElement child) {
  }
}
