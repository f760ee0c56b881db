/*
 * Stand-in for the EJS runtime's ControlArrow (org.colos.ejs.library.control.displayejs.ControlArrow), written from the
 * calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow, or a segment when its style is SEGMENT, of a diagram. */
public class ControlArrow extends ControlInteractiveElement {
  private final InteractiveArrow drawable = new InteractiveArrow();

  @Override
  public Object getObject() {
    return drawable;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "style": drawable.segment = "SEGMENT".equals(value); break;
      case "stroke": drawable.stroke = (float) toDouble(value); break;
      default: super.setValue(property, value);
    }
  }
}
