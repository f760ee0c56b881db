/*
 * Stand-in for Open Source Physics' DrawingPanel2D (org.opensourcephysics.drawing2d.DrawingPanel2D), written from
 * the calls in minkowskiView. It is not the Open Source Physics library: it draws nothing yet.
 */
package org.opensourcephysics.drawing2d;

import javax.swing.JPanel;

/** A panel that shows a diagram. */
public class DrawingPanel2D extends JPanel {
}
