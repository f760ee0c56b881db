/*
 * Stand-in for the EJS runtime's Simulation (org.colos.ejs.library.Simulation), written from the calls in the
 * minkowski simulation. It is not the EJS library: it has no play loop, since this model does not evolve in time,
 * and no remote-lab (Emersion) environment.
 */
package org.colos.ejs.library;

/** Joins a model and its view. */
public class Simulation {
  private Model model;
  private View view;

  /** Where the EJS library's configuration is: the stand-in has none to read. */
  public static void setPathToLibrary(String path) {
  }

  public Model getModel() {
    return model;
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public View getView() {
    return view;
  }

  public void setView(View view) {
    this.view = view;
  }

  /** The simulation takes no arguments of its own: the program's options are read by the model's main. */
  public void processArguments(String[] args) {
  }

  /** Always false: there is no play loop. */
  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /** Plain stand-in: there is no remote-lab environment to join here. */
  public void initEmersion() {
  }

  /** Gives the model its initial values, initializes it, and puts the view back as at the start. */
  public void reset() {
    model._resetModel();
    model._initializeModel();
    view.reset();
    view.update();
  }

  /** Runs the model's initialization again and shows the result. */
  public void initialize() {
    model._initializeModel();
    view.update();
  }

  /** Shows the model's values after an action of the user's. */
  public void updateAfterModelAction() {
    view.update();
  }
}
