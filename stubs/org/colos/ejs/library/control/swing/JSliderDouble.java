/*
 * Stand-in for the EJS runtime's JSliderDouble (org.colos.ejs.library.control.swing.JSliderDouble), written from
 * the calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over a range of doubles, in 1000 steps. */
public class JSliderDouble extends JSlider {
  private double minimum, maximum = 1;

  public JSliderDouble() {
    super(0, 1000, 0);
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
  }

  /** The value, on the closest tick when the slider snaps to its ticks. */
  public double getDoubleValue() {
    double position = getValue();
    int spacing = getMajorTickSpacing();
    if (getSnapToTicks() && spacing > 0) position = Math.round(position / spacing) * spacing;
    return minimum + (maximum - minimum) * position / getMaximum();
  }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
  }
}
