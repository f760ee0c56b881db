/*
 * Stand-in for the EJS runtime's ControlText (org.colos.ejs.library.control.displayejs.ControlText), written from the
 * calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Font;

import org.opensourcephysics.displayejs.InteractiveText;

/** A text of a diagram, in a font given as "Name,STYLE,size". */
public class ControlText extends ControlInteractiveElement {
  private final InteractiveText drawable = new InteractiveText();

  @Override
  public Object getObject() {
    return drawable;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "text": drawable.text = value.toString(); break;
      case "font": drawable.font = Font.decode(value.toString().replace(',', '-')); break;
      default: super.setValue(property, value);
    }
  }
}
