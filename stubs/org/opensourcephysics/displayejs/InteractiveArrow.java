/*
 * Stand-in for Open Source Physics' InteractiveArrow (org.opensourcephysics.displayejs.InteractiveArrow), written from
 * the calls in minkowskiView. It is not the Open Source Physics library.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A line from (x, y) by (sizex, sizey), with a head at its end unless it is a segment. */
public class InteractiveArrow extends InteractiveElement {
  private static final double HEAD = 8;
  public boolean segment;
  public float stroke = 1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Point2D from = panel.toPixels(x, y), to = panel.toPixels(x + sizex, y + sizey);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(new Line2D.Double(from, to));
    double length = from.distance(to);
    if (segment || length == 0) return;
    double ux = (to.getX() - from.getX()) / length, uy = (to.getY() - from.getY()) / length;
    Path2D.Double head = new Path2D.Double();
    head.moveTo(to.getX(), to.getY());
    head.lineTo(to.getX() - HEAD * ux + HEAD / 2 * uy, to.getY() - HEAD * uy - HEAD / 2 * ux);
    head.lineTo(to.getX() - HEAD * ux - HEAD / 2 * uy, to.getY() - HEAD * uy + HEAD / 2 * ux);
    head.closePath();
    g.fill(head);
  }
}
