/*
 * Stand-in for the EJS runtime's LauncherApplet (org.colos.ejs.library.LauncherApplet), written from the calls in
 * minkowskiApplet. It is not the EJS library.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/** An applet that runs a simulation. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The frame the applet is placed in, or null when it is in none. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }
}
