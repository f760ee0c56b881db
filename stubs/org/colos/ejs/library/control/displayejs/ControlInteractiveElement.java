/*
 * Stand-in for the common part of the EJS runtime's diagram elements (org.colos.ejs.library.control.displayejs),
 * written from the properties that minkowskiView gives them. It is not the EJS library.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/** An element of a diagram: shows its position, size, colour and visibility in its drawable. */
public abstract class ControlInteractiveElement extends ControlElement {
  @Override
  protected void setValue(String property, Object value) {
    InteractiveElement drawable = (InteractiveElement) getObject();
    switch (property) {
      case "x": drawable.x = toDouble(value); break;
      case "y": drawable.y = toDouble(value); break;
      case "sizex": drawable.sizex = toDouble(value); break;
      case "sizey": drawable.sizey = toDouble(value); break;
      case "color": drawable.color = toColor(value); break;
      case "visible": drawable.visible = toBoolean(value); break;
      case "enabled": drawable.enabled = toBoolean(value); break;
      default:
    }
  }
}
