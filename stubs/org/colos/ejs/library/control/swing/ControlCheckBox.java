/*
 * Stand-in for the EJS runtime's ControlCheckBox (org.colos.ejs.library.control.swing.ControlCheckBox), written from
 * the calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box; a click puts its state into its variable. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> variableChanged("variable", box.isSelected(), "action"));
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable":
      case "selected": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(value.toString()); break;
      case "mnemonic": box.setMnemonic(value.toString().charAt(0)); break;
      default: super.setValue(property, value);
    }
  }
}
