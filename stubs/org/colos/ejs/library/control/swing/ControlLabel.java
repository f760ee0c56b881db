/*
 * Stand-in for the EJS runtime's ControlLabel (org.colos.ejs.library.control.swing.ControlLabel), written from the
 * calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A label. */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  @Override
  protected void setValue(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else super.setValue(property, value);
  }
}
