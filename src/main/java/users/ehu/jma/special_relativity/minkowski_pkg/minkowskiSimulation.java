package users.ehu.jma.special_relativity.minkowski_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class minkowskiSimulation extends Simulation {

  /** Creates the view of the model and resets, so that the view shows the model's initial values. */
  public minkowskiSimulation(minkowski _model, String _name, Frame _frame, URL _codeBase, boolean _enablePlugins) {
    setModel(_model);
    setView(new minkowskiView(this, _name, _frame));
    reset();
  }

}
