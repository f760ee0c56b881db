/*
 * Stand-in for the EJS runtime's View (org.colos.ejs.library.View), written from the calls in the
 * minkowski simulation. It is not the EJS library.
 */
package org.colos.ejs.library;

import java.awt.Component;

/** A simulation's view, as its simulation and model use it. */
public interface View {
  /** Puts every element's properties back as at the start. */
  void reset();

  /** Copies the model's values into the view and refreshes every element. */
  void update();

  /** Closes the view's windows. */
  void dispose();

  /** The component of the named element. */
  Component getComponent(String name);
}
