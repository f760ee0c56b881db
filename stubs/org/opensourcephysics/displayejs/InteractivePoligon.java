/*
 * Stand-in for Open Source Physics' InteractivePoligon (org.opensourcephysics.displayejs.InteractivePoligon), written
 * from the calls in minkowskiView. It is not the Open Source Physics library.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A line through points given in world units. */
public class InteractivePoligon extends InteractiveElement {
  public Path2D.Double points = new Path2D.Double();

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.draw(panel.getTransform().createTransformedShape(points));
  }
}
