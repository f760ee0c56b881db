/*
 * Stand-in for the EJS runtime's ControlDrawingPanel (org.colos.ejs.library.control.swing.ControlDrawingPanel),
 * written from the calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A diagram's panel: draws its elements, and repaints at every update. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      case "xFormat": panel.xFormat = format(value); break;
      case "yFormat": panel.yFormat = format(value); break;
      default: super.setValue(property, value);
    }
  }

  private static DecimalFormat format(Object pattern) {
    DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    return format;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((InteractiveElement) child.getObject());
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }
}
