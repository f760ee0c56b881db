/*
 * Stand-in for the EJS runtime's ControlPanel (org.colos.ejs.library.control.swing.ControlPanel), written from the
 * calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel, with a TITLED or RAISED_ETCHED border and a margin ("border" t,l,b,r). */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void setValue(String property, Object value) {
    if (property.startsWith("border")) panel.setBorder(border());
    else super.setValue(property, value);
  }

  private Border border() {
    Object type = getValue("borderType");
    Border line = "RAISED_ETCHED".equals(type) ? BorderFactory.createEtchedBorder(EtchedBorder.RAISED) : null;
    if ("TITLED".equals(type)) {
      Color color = getValue("borderColor") == null ? Color.BLACK : toColor(getValue("borderColor"));
      line = new TitledBorder(new LineBorder(color), Objects.toString(getValue("borderTitle"), ""),
          titledBorderConstant("borderJustification"), titledBorderConstant("borderPosition"), null, color);
    }
    if (getValue("border") == null) return line;
    int[] margin = toInts(getValue("border"));
    Border empty = BorderFactory.createEmptyBorder(margin[0], margin[1], margin[2], margin[3]);
    return line == null ? empty : BorderFactory.createCompoundBorder(line, empty);
  }

  /** A position or justification by its TitledBorder name, such as ABOVE_TOP or CENTER. */
  private int titledBorderConstant(String property) {
    if (getValue(property) == null) return 0;
    try {
      return TitledBorder.class.getField(getValue(property).toString()).getInt(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Unknown " + property + " " + getValue(property), e);
    }
  }
}
