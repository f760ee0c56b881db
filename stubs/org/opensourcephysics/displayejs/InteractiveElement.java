/*
 * Stand-in for the common part of Open Source Physics' drawables (org.opensourcephysics.displayejs), written from
 * the properties that minkowskiView gives them. It is not the Open Source Physics library.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawable of a diagram: where it is, in world units, its colour and whether it is shown. */
public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public Color color = Color.BLACK;
  public boolean visible = true, enabled;

  /** Draws it in the panel's pixels. */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
