/*
 * Stand-in for the EJS runtime's Model (org.colos.ejs.library.Model), written from the calls in the
 * minkowski simulation. It is not the EJS library.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/** The base of a simulation's model: the generated model fills in its variables and pages. */
public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  /** Gives every variable its initial value. */
  public abstract void _resetModel();

  /** Runs the enabled initialization pages. */
  public abstract void _initializeModel();

  /** The applet the simulation runs in, or null. */
  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  /** Puts the model and its view back as at the start. */
  public void _reset() {
    _getSimulation().reset();
  }

  /** Runs the initialization pages again and shows the result. */
  public void _initialize() {
    _getSimulation().initialize();
  }

  /** Closes the simulation's windows. */
  public void _onExit() {
    _getView().dispose();
  }
}
