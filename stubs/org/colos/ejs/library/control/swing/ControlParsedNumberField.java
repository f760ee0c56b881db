/*
 * Stand-in for the EJS runtime's ControlParsedNumberField
 * (org.colos.ejs.library.control.swing.ControlParsedNumberField), written from the calls in minkowskiView.
 * It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A number field. It shows its variable in its format ("ct1 = 0.###"); on Enter, what follows the last '=' of the
 * text is evaluated, and a number goes into the variable before the action runs. An entry that is not a number
 * changes nothing.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private double value;

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      String text = field.getText();
      double entry;
      try {
        entry = new ExpressionBuilder(text.substring(text.lastIndexOf('=') + 1)).build().evaluate();
      } catch (RuntimeException notANumber) {
        display();
        return;
      }
      variableChanged("variable", entry, "action");
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); display(); break;
      case "format": {
        String pattern = value.toString().replace("$\\gamma$", "\u03b3").replace("$\\Delta$", "\u0394");
        format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setNegativePrefix(format.getPositivePrefix() + "-");
        display();
        break;
      }
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.setValue(property, value);
    }
  }

  private void display() {
    field.setText(format.format(value));
  }
}
