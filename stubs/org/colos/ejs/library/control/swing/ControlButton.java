/*
 * Stand-in for the EJS runtime's ControlButton (org.colos.ejs.library.control.swing.ControlButton), written from the
 * calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button that runs its action. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> runAction("action"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "text": button.setText(value.toString()); break;
      case "image": button.setIcon(ResourceLoader.getIcon(value.toString())); break;
      case "mnemonic": button.setMnemonic(value.toString().charAt(0)); break;
      default: super.setValue(property, value);
    }
  }
}
