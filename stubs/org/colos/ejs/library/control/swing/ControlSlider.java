/*
 * Stand-in for the EJS runtime's ControlSlider (org.colos.ejs.library.control.swing.ControlSlider), written from the
 * calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider from minimum to maximum with ticks; with closest, its value is the closest tick's. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean showing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!showing) variableChanged("variable", slider.getDoubleValue(), "dragaction");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable":
        showing = true;
        slider.setDoubleValue(toDouble(value));
        showing = false;
        break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "ticks":
        slider.setMajorTickSpacing(slider.getMaximum() / ((int) toDouble(value) - 1));
        slider.setPaintTicks(true);
        break;
      case "closest": slider.setSnapToTicks(toBoolean(value)); break;
      default: super.setValue(property, value);
    }
  }
}
