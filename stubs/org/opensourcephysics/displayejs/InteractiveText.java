/*
 * Stand-in for Open Source Physics' InteractiveText (org.opensourcephysics.displayejs.InteractiveText), written from
 * the calls in minkowskiView. It is not the Open Source Physics library.
 */
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A text centred at (x, y). */
public class InteractiveText extends InteractiveElement {
  public String text = "";
  public Font font;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Point2D at = panel.toPixels(x, y);
    g.setColor(color);
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text, (float) at.getX() - metrics.stringWidth(text) / 2f,
        (float) at.getY() + (metrics.getAscent() - metrics.getDescent()) / 2f);
  }
}
