/*
 * Stand-in for the EJS runtime's ExternalAppsHandler (org.colos.ejs.library.external.ExternalAppsHandler), written
 * from the calls in the minkowski model. It is not the EJS library.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** The external applications of a model: the stand-in connects none. */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  /** Sends the model's initial conditions to its external applications: there are none. */
  public void resetIC() {
  }
}
