/*
 * Stand-in for Open Source Physics' InteractiveParticle (org.opensourcephysics.displayejs.InteractiveParticle),
 * written from the calls in minkowskiView. It is not the Open Source Physics library.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An ellipse sizex by sizey centred at (x, y); when it is enabled, the user can drag it. */
public class InteractiveParticle extends InteractiveElement {
  public Color secondaryColor = Color.BLACK;
  private final Runnable dragged;

  /** dragged runs after each move of the mouse that drags it. */
  public InteractiveParticle(Runnable dragged) {
    this.dragged = dragged;
  }

  /** The ellipse in the panel's pixels. */
  public Shape getShape(DrawingPanel2D panel) {
    return panel.getTransform().createTransformedShape(new Ellipse2D.Double(x - sizex / 2, y - sizey / 2, sizex, sizey));
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Shape shape = getShape(panel);
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.draw(shape);
  }

  /** A drag of the mouse to (x, y). */
  public void dragTo(double x, double y) {
    this.x = x;
    this.y = y;
    dragged.run();
  }
}
