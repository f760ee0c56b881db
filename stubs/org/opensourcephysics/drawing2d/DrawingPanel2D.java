/*
 * Stand-in for Open Source Physics' DrawingPanel2D (org.opensourcephysics.drawing2d.DrawingPanel2D), written from
 * the calls in minkowskiView. It is not the Open Source Physics library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * A panel that shows a diagram: its drawables in world coordinates from minimumX to maximumX and minimumY to
 * maximumY, one unit as long on both axes when it is square. While the mouse is over it, the mouse's world
 * coordinates show in its lower left corner; the mouse drags the enabled particles.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  public DecimalFormat xFormat, yFormat;
  private final List<InteractiveElement> drawables = new ArrayList<>();
  private Point2D mouse;
  private InteractiveParticle dragged;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouseAdapter = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (InteractiveElement drawable : drawables) {
          if (drawable instanceof InteractiveParticle && drawable.visible && drawable.enabled
              && ((InteractiveParticle) drawable).getShape(DrawingPanel2D.this).contains(event.getPoint())) {
            dragged = (InteractiveParticle) drawable;
          }
        }
        mouseMoved(event);
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        mouseMoved(event);
        if (dragged != null) dragged.dragTo(mouse.getX(), mouse.getY());
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        dragged = null;
      }

      @Override
      public void mouseMoved(MouseEvent event) {
        try {
          mouse = getTransform().inverseTransform(event.getPoint(), null);
        } catch (NoninvertibleTransformException emptyPanel) {
          mouse = null;
        }
        repaint();
      }

      @Override
      public void mouseExited(MouseEvent event) {
        mouse = null;
        repaint();
      }
    };
    addMouseListener(mouseAdapter);
    addMouseMotionListener(mouseAdapter);
  }

  public void addDrawable(InteractiveElement drawable) {
    drawables.add(drawable);
  }

  /** From world coordinates to the panel's pixels. */
  public AffineTransform getTransform() {
    double width = maximumX - minimumX, height = maximumY - minimumY;
    double scaleX = getWidth() / width, scaleY = getHeight() / height;
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    double left = (getWidth() - scaleX * width) / 2, bottom = getHeight() - (getHeight() - scaleY * height) / 2;
    return new AffineTransform(scaleX, 0, 0, -scaleY, left - scaleX * minimumX, bottom + scaleY * minimumY);
  }

  public Point2D toPixels(double x, double y) {
    return getTransform().transform(new Point2D.Double(x, y), null);
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (InteractiveElement drawable : drawables) {
      if (!drawable.visible) continue;
      Graphics2D graphics = (Graphics2D) g.create();
      graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      drawable.draw(this, graphics);
      graphics.dispose();
    }
    if (mouse == null || xFormat == null || yFormat == null) return;
    String coordinates = xFormat.format(mouse.getX()) + "   " + yFormat.format(mouse.getY());
    int width = g.getFontMetrics().stringWidth(coordinates) + 8, height = g.getFontMetrics().getHeight() + 4;
    g.setColor(Color.YELLOW);
    g.fillRect(0, getHeight() - height, width, height);
    g.setColor(Color.BLACK);
    g.drawString(coordinates, 4, getHeight() - 4 - g.getFontMetrics().getDescent());
  }
}
