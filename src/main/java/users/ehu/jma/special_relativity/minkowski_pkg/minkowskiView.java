/*
 * Builds the window for a pair of Minkowski diagrams and keeps its controls in step with the
 * public fields of a minkowski model object. The constructor links view and model, creates every
 * element on the Swing event thread, and registers one listener per model variable. Values go out
 * through propagateValues, which copies model fields to control variables of the same name. Values
 * come back in through read(String), which copies one named control value into the model.
 * blockVariable and reset share a set of per-variable flags that decide whether propagateValues
 * may overwrite a variable.
 */
package users.ehu.jma.special_relativity.minkowski_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A view built on EjsControl: the inherited addElement, getElement, setValue, getDouble and
 * getBoolean calls create the elements and move values, while this class supplies the element tree
 * and the name-by-name routing. read, propagateValues, blockVariable and reset are where values
 * cross between the model and the controls, and every one of them lists the same variable names.
 */
class minkowskiView extends EjsControl implements View {
  /**
   * Owning simulation; besides being handed to the superclass, it is registered as the
   * "_simulation" target and asked for its playing and paused state each time propagateValues
   * runs.
   */
  private minkowskiSimulation _simulation;
  /**
   * Model obtained by casting the simulation's getModel() result, so a model of any other class
   * makes the constructor throw ClassCastException. Its public fields are what read writes and
   * propagateValues reads, and element properties name its _method_for_ methods.
   */
  private minkowski _model;

  // --------------------------
  // Variables
  // --------------------------

  public Component Main;
  /**
   * Each public element field is assigned from getObject() in createControl or createControl50, so
   * all of them stay null until the constructor has built the control. Upper is a one-row,
   * two-column grid that places the S and S' frame panels side by side.
   */
  public JPanel Upper;
  /**
   * Titled panel with a red border around the S drawing panel; its literal border and colour
   * properties are applied again by reset.
   */
  public JPanel Sframe;
  /**
   * Drawing panel in the S frame; its upper axis limits follow the bound variable maxx and its
   * lower limits come from model methods.
   */
  public DrawingPanel2D Smink;
  /**
   * Green arrow in the S panel whose anchor and extents all come from model methods; it is shown
   * only while showAxesSS is true.
   */
  public InteractiveArrow tSS;
  public InteractiveArrow xSS;
  /**
   * Red arrow with zero x extent, so it is vertical; only its y anchor and vertical length are
   * computed.
   */
  public InteractiveArrow tAxis;
  public InteractiveArrow xAxis;
  /**
   * Curve in the S panel through the point (x1, t1); its expression is traced where createControl
   * builds it.
   */
  public InteractivePoligon simSS;
  /**
   * Green vertical segment at x = x1 whose start, length and visibility all come from model
   * methods.
   */
  public InteractiveArrow posSS0;
  public InteractivePoligon posSS;
  public InteractiveArrow simS;
  public InteractiveArrow posS;
  public InteractivePoligon simSS2;
  public InteractiveArrow posSS02;
  public InteractivePoligon posSS2;
  public InteractiveArrow simS2;
  public InteractiveArrow posS2;
  /**
   * Blue segment anchored at (x1, t1); with lc12 to lc14 it forms the set shown by the Light cones
   * checkbox.
   */
  public InteractiveArrow lc11;
  public InteractiveArrow lc12;
  public InteractiveArrow lc13;
  public InteractiveArrow lc14;
  /**
   * Magenta segments anchored at (x2, t2); unlike lc11 to lc14 their visibility comes from model
   * methods.
   */
  public InteractiveArrow lc21;
  public InteractiveArrow lc22;
  public InteractiveArrow lc23;
  public InteractiveArrow lc24;
  public InteractiveText tLabel;
  public InteractiveText xLabel;
  /**
   * Blue marker eventS1 in the S panel, bound to dx1 and dt1 and draggable with the mouse.
   */
  public InteractiveParticle eventS1;
  public InteractiveParticle eventS2;
  /**
   * Titled green-bordered panel around the S' drawing panel, the right-hand cell of Upper.
   */
  public JPanel SSframe;
  /**
   * Drawing panel in the S' frame, set up with the same fixed-limit rules as Smink.
   */
  public DrawingPanel2D SSmink;
  public InteractiveArrow ttS;
  public InteractiveArrow xxS;
  public InteractiveArrow ttAxis;
  public InteractiveArrow xxAxis;
  public InteractivePoligon sim2SS;
  public InteractiveArrow pos2SS0;
  public InteractivePoligon pos2SS;
  public InteractiveArrow sim2S;
  public InteractiveArrow pos2S;
  public InteractivePoligon sim2SS2;
  public InteractiveArrow pos2SS02;
  public InteractivePoligon pos2SS2;
  public InteractiveArrow sim2S2;
  public InteractiveArrow pos2S2;
  public InteractiveText ttLabel;
  public InteractiveText xxLabel;
  public InteractiveArrow lcc11;
  public InteractiveArrow lcc12;
  public InteractiveArrow lcc13;
  public InteractiveArrow lcc14;
  public InteractiveArrow lcc21;
  public InteractiveArrow lcc22;
  public InteractiveArrow lcc23;
  public InteractiveArrow lcc24;
  /**
   * Blue marker eventSS1 in the S' panel, bound to dxx1 and dtt1 and draggable.
   */
  public InteractiveParticle eventSS1;
  public InteractiveParticle eventSS2;
  /**
   * Panel below the diagrams that holds every text field, the slider, the checkboxes and the reset
   * button.
   */
  public JPanel Lower;
  public JPanel Values;
  public JPanel Top;
  /**
   * Two-by-four grid of coordinate fields: row one for t1, x1, t2 and x2, row two for tt1, xx1,
   * tt2 and xx2.
   */
  public JPanel coordinates;
  public JTextField t1Val;
  public JTextField x1Val;
  /**
   * Wrapper around t2Val; it and panel2 to panel4 are shown only while showSecond is true.
   */
  public JPanel panel1;
  public JTextField t2Val;
  public JPanel panel2;
  public JTextField x2Val;
  public JTextField tt1Val;
  public JTextField xx1Val;
  public JPanel panel3;
  public JTextField tt2Val;
  public JPanel panel4;
  public JTextField xx2Val;
  public JPanel velocity;
  public JPanel betagamma;
  public JTextField betaValue;
  public JTextField gammaValue;
  /**
   * Slider bound to dbeta, not to beta; the two variables are pushed and read independently.
   */
  public JSliderDouble bbetaValue;
  /**
   * Two-by-six grid of labels, checkboxes, the interval readout and the reset button.
   */
  public JPanel Bottom;
  public JLabel labelSf;
  public JCheckBox axesValue;
  public JCheckBox SimulValue;
  public JCheckBox posValue;
  public JCheckBox secondValue;
  public JPanel interval;
  /**
   * Read-only readout of ds2.
   */
  public JTextField ds2interval;
  public JLabel labelSf2;
  public JCheckBox axesValue2;
  public JCheckBox SimulValue2;
  public JCheckBox posValue2;
  public JCheckBox coneValue2;
  /**
   * Button whose action calls the model's resetButton method.
   */
  public JButton resetButton;
  /**
   * One flag per variable that propagateValues may push, all starting true. blockVariable sets a
   * flag to false, and read(String) for the same name or reset sets it back to true.
   */
  private boolean __t1_canBeChanged__ = true,
                  __x1_canBeChanged__ = true,
                  __t2_canBeChanged__ = true,
                  __x2_canBeChanged__ = true,
                  __tt1_canBeChanged__ = true,
                  __xx1_canBeChanged__ = true,
                  __tt2_canBeChanged__ = true,
                  __xx2_canBeChanged__ = true,
                  __beta_canBeChanged__ = true,
                  __gamma_canBeChanged__ = true,
                  __maxbeta_canBeChanged__ = true,
                  __ds2_canBeChanged__ = true,
                  __dt1_canBeChanged__ = true,
                  __dx1_canBeChanged__ = true,
                  __dt2_canBeChanged__ = true,
                  __dx2_canBeChanged__ = true,
                  __dtt1_canBeChanged__ = true,
                  __dxx1_canBeChanged__ = true,
                  __dtt2_canBeChanged__ = true,
                  __dxx2_canBeChanged__ = true,
                  __dbeta_canBeChanged__ = true,
                  __maxx_canBeChanged__ = true,
                  __showCones_canBeChanged__ = true,
                  __showSimultaneousS_canBeChanged__ = true,
                  __showPositionS_canBeChanged__ = true,
                  __showAxesS_canBeChanged__ = true,
                  __showSimultaneousSS_canBeChanged__ = true,
                  __showPositionSS_canBeChanged__ = true,
                  __showAxesSS_canBeChanged__ = true,
                  __showSecond_canBeChanged__ = true,
                  __axt_canBeChanged__ = true,
                  __axx_canBeChanged__ = true,
                  __factor_canBeChanged__ = true;

  /**
   * Links view and model in a fixed order: back-reference and action targets first, then the
   * model's reset, then element creation, then listeners. Because the model is reset before the
   * first update, the first values pushed out are its reset values. Elements are created before
   * addElementsMenuEntries and the second update, so both see the complete element set.
   */
  public minkowskiView(final minkowskiSimulation _simulation, final String _name, final Frame _frame) {
    // The superclass receives simulation, name and frame before any field here is assigned, so any
    // overridden method it calls during construction would still find _simulation and _model null.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The view reads and writes this concrete class's public fields directly rather than going
    // through the simulation.
    _model = (minkowski) _simulation.getModel();
    // Gives the model a reference to this view; it is set before _resetModel runs, so the model
    // already holds the view during its reset.
    _model._view = this;
    // Registers the simulation under the name that action strings would use to reach it.
    addTarget("_simulation",this._simulation);
    // The "_model" target name matches the prefix of every action and property string such as
    // "_model._method_for_t1Val_action()", which is how those strings reach the model's methods.
    addTarget("_model",this._model);
    // Puts the model into its initial state before any value is read from it or pushed to the
    // controls.
    _model._resetModel();
    initialize();
    // Stays false from here until after the second update() call, so element creation and both
    // updates run with it off.
    setUpdateSimulation(false);
    try {
      // Reads the jnlp.codebase system property; when it is absent getProperty returns null, the
      // URL constructor throws, and the empty catch skips setting the codebase, so construction
      // goes on when the program is not launched through Java Web Start.
      setUserCodebase(new URL (System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) {
    }
    // First update, run before any element has been created and with simulation updating switched
    // off.
    update();
    // createControl builds Swing components, so it runs directly when the caller is already on the
    // event dispatch thread and is otherwise handed to that thread.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    }
    else {
      try {
        // invokeAndWait blocks the calling thread until createControl has finished, so the public
        // element fields are assigned before addElementsMenuEntries and the second update run.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            minkowskiView.this.createControl();
          }
        });
      } catch (InvocationTargetException _exc) {
        // An exception thrown inside createControl arrives here wrapped; it is only printed, and
        // construction continues with whatever elements were created before the failure.
        _exc.printStackTrace();
      } catch (InterruptedException _exc2) {
        // If the waiting thread is interrupted, the trace is printed and construction goes on
        // without knowing whether createControl finished.
        _exc2.printStackTrace();
      }
    }
    // Runs after creation, so every element exists when the menu entries are added.
    addElementsMenuEntries();
    // Second update, now that all elements exist; simulation updating is still off during it.
    update();
    // Switched back on only after both updates have run.
    setUpdateSimulation(true);
    // Registers listeners for each model variable
    addListener("t1","apply(\"t1\")");
    addListener("x1","apply(\"x1\")");
    addListener("t2","apply(\"t2\")");
    addListener("x2","apply(\"x2\")");
    addListener("tt1","apply(\"tt1\")");
    addListener("xx1","apply(\"xx1\")");
    addListener("tt2","apply(\"tt2\")");
    addListener("xx2","apply(\"xx2\")");
    // beta gets a listener like every other variable, even though the text field and the slider
    // are bound to different variables, beta and dbeta.
    addListener("beta","apply(\"beta\")");
    addListener("gamma","apply(\"gamma\")");
    addListener("maxbeta","apply(\"maxbeta\")");
    addListener("ds2","apply(\"ds2\")");
    addListener("dt1","apply(\"dt1\")");
    addListener("dx1","apply(\"dx1\")");
    addListener("dt2","apply(\"dt2\")");
    addListener("dx2","apply(\"dx2\")");
    addListener("dtt1","apply(\"dtt1\")");
    addListener("dxx1","apply(\"dxx1\")");
    addListener("dtt2","apply(\"dtt2\")");
    addListener("dxx2","apply(\"dxx2\")");
    addListener("dbeta","apply(\"dbeta\")");
    addListener("maxx","apply(\"maxx\")");
    // The eight show flags from showCones to showSecond are the booleans among the listed
    // variables; every other listed variable is a double.
    addListener("showCones","apply(\"showCones\")");
    addListener("showSimultaneousS","apply(\"showSimultaneousS\")");
    addListener("showPositionS","apply(\"showPositionS\")");
    addListener("showAxesS","apply(\"showAxesS\")");
    addListener("showSimultaneousSS","apply(\"showSimultaneousSS\")");
    addListener("showPositionSS","apply(\"showPositionSS\")");
    addListener("showAxesSS","apply(\"showAxesSS\")");
    addListener("showSecond","apply(\"showSecond\")");
    addListener("axt","apply(\"axt\")");
    addListener("axx","apply(\"axx\")");
    addListener("factor","apply(\"factor\")");
  }

  /**
   * Empty; values come back into the model only one name at a time, through read(String).
   */
  public void read () {
  }

  /**
   * Copies the control value named _n into the matching model field and clears that variable's
   * block, so the next propagateValues may write it again. Every branch is a separate if, so each
   * call tests every name. An unknown name matches none and changes nothing, and a null name does
   * the same because "t1".equals(null) returns false rather than throwing.
   */
  public void read (final String _n) {
    if ("t1".equals(_n)) {
      // For example, after the user enters 2.5 in the field bound to t1, read("t1") sets _model.t1
      // to 2.5 and re-enables propagation of t1; the x1 test below still runs but is not taken.
      _model.t1 = getDouble("t1");
      __t1_canBeChanged__ = true;
    }
    if ("x1".equals(_n)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("t2".equals(_n)) {
      _model.t2 = getDouble("t2");
      __t2_canBeChanged__ = true;
    }
    if ("x2".equals(_n)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("tt1".equals(_n)) {
      _model.tt1 = getDouble("tt1");
      __tt1_canBeChanged__ = true;
    }
    if ("xx1".equals(_n)) {
      _model.xx1 = getDouble("xx1");
      __xx1_canBeChanged__ = true;
    }
    if ("tt2".equals(_n)) {
      _model.tt2 = getDouble("tt2");
      __tt2_canBeChanged__ = true;
    }
    if ("xx2".equals(_n)) {
      _model.xx2 = getDouble("xx2");
      __xx2_canBeChanged__ = true;
    }
    if ("beta".equals(_n)) {
      // No range check happens here: whatever double the control holds for beta, even 1.5, is
      // stored as it is.
      _model.beta = getDouble("beta");
      __beta_canBeChanged__ = true;
    }
    if ("gamma".equals(_n)) {
      // gamma is read back the same way, although its text field is created with editable false
      // and no action.
      _model.gamma = getDouble("gamma");
      __gamma_canBeChanged__ = true;
    }
    if ("maxbeta".equals(_n)) {
      _model.maxbeta = getDouble("maxbeta");
      __maxbeta_canBeChanged__ = true;
    }
    if ("ds2".equals(_n)) {
      // ds2 is also read back even though its field is not editable; every listed variable has a
      // branch, whatever its control.
      _model.ds2 = getDouble("ds2");
      __ds2_canBeChanged__ = true;
    }
    if ("dt1".equals(_n)) {
      _model.dt1 = getDouble("dt1");
      __dt1_canBeChanged__ = true;
    }
    if ("dx1".equals(_n)) {
      _model.dx1 = getDouble("dx1");
      __dx1_canBeChanged__ = true;
    }
    if ("dt2".equals(_n)) {
      _model.dt2 = getDouble("dt2");
      __dt2_canBeChanged__ = true;
    }
    if ("dx2".equals(_n)) {
      _model.dx2 = getDouble("dx2");
      __dx2_canBeChanged__ = true;
    }
    if ("dtt1".equals(_n)) {
      _model.dtt1 = getDouble("dtt1");
      __dtt1_canBeChanged__ = true;
    }
    if ("dxx1".equals(_n)) {
      _model.dxx1 = getDouble("dxx1");
      __dxx1_canBeChanged__ = true;
    }
    if ("dtt2".equals(_n)) {
      _model.dtt2 = getDouble("dtt2");
      __dtt2_canBeChanged__ = true;
    }
    if ("dxx2".equals(_n)) {
      _model.dxx2 = getDouble("dxx2");
      __dxx2_canBeChanged__ = true;
    }
    if ("dbeta".equals(_n)) {
      // dbeta is the slider's variable, so values from the slider lie between -1 and 1; this
      // branch itself checks nothing.
      _model.dbeta = getDouble("dbeta");
      __dbeta_canBeChanged__ = true;
    }
    if ("maxx".equals(_n)) {
      // maxx is bound as the upper limit of both drawing panels and as the max of every analytic
      // curve, so the value stored here sets all of them.
      _model.maxx = getDouble("maxx");
      __maxx_canBeChanged__ = true;
    }
    if ("showCones".equals(_n)) {
      // Boolean branches use getBoolean instead of getDouble; a show flag read with the wrong
      // getter would not match the checkbox state.
      _model.showCones = getBoolean("showCones");
      __showCones_canBeChanged__ = true;
    }
    if ("showSimultaneousS".equals(_n)) {
      _model.showSimultaneousS = getBoolean("showSimultaneousS");
      __showSimultaneousS_canBeChanged__ = true;
    }
    if ("showPositionS".equals(_n)) {
      _model.showPositionS = getBoolean("showPositionS");
      __showPositionS_canBeChanged__ = true;
    }
    if ("showAxesS".equals(_n)) {
      _model.showAxesS = getBoolean("showAxesS");
      __showAxesS_canBeChanged__ = true;
    }
    if ("showSimultaneousSS".equals(_n)) {
      _model.showSimultaneousSS = getBoolean("showSimultaneousSS");
      __showSimultaneousSS_canBeChanged__ = true;
    }
    if ("showPositionSS".equals(_n)) {
      _model.showPositionSS = getBoolean("showPositionSS");
      __showPositionSS_canBeChanged__ = true;
    }
    if ("showAxesSS".equals(_n)) {
      _model.showAxesSS = getBoolean("showAxesSS");
      __showAxesSS_canBeChanged__ = true;
    }
    if ("showSecond".equals(_n)) {
      // showSecond drives the second-event markers, the wrappers of the t2, x2, tt2 and xx2
      // fields, the interval panel, and whether those four fields are editable.
      _model.showSecond = getBoolean("showSecond");
      __showSecond_canBeChanged__ = true;
    }
    if ("axt".equals(_n)) {
      _model.axt = getDouble("axt");
      __axt_canBeChanged__ = true;
    }
    if ("axx".equals(_n)) {
      _model.axx = getDouble("axx");
      __axx_canBeChanged__ = true;
    }
    if ("factor".equals(_n)) {
      // factor is one or both extents of every segment anchored at (x1, t1), (x2, t2), (xx1, tt1)
      // and (xx2, tt2), so a new value resizes all of them.
      _model.factor = getDouble("factor");
      __factor_canBeChanged__ = true;
    }
  } // End of read(String) method

  /**
   * Pushes model values out to the control variables. The playing and paused states are always
   * sent. Each model variable is sent only if its flag is true, so a variable blocked by
   * blockVariable keeps the control's own value until read(String) or reset clears the block. With
   * every flag true, all 33 variables are written in declaration order.
   */
  public void propagateValues () {
    // Sent with no flag, so controls bound to these two names always get the simulation's current
    // state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__t1_canBeChanged__) {
      // For example, if blockVariable("t1") was called while the user edits t1, this branch is
      // skipped and the model's older t1 does not overwrite the edit.
      setValue("t1",_model.t1);
    }
    if (__x1_canBeChanged__) {
      setValue("x1",_model.x1);
    }
    if (__t2_canBeChanged__) {
      setValue("t2",_model.t2);
    }
    if (__x2_canBeChanged__) {
      setValue("x2",_model.x2);
    }
    if (__tt1_canBeChanged__) {
      setValue("tt1",_model.tt1);
    }
    if (__xx1_canBeChanged__) {
      setValue("xx1",_model.xx1);
    }
    if (__tt2_canBeChanged__) {
      setValue("tt2",_model.tt2);
    }
    if (__xx2_canBeChanged__) {
      setValue("xx2",_model.xx2);
    }
    if (__beta_canBeChanged__) {
      // The curve expressions built in createControl name beta together with t1, x1, t2, x2, tt1,
      // xx1, tt2 and xx2, so the values pushed here are the ones those curves are plotted with.
      setValue("beta",_model.beta);
    }
    if (__gamma_canBeChanged__) {
      // gamma is pushed like any other variable; its field is read-only, so the value shown comes
      // from here rather than from typing.
      setValue("gamma",_model.gamma);
    }
    if (__maxbeta_canBeChanged__) {
      setValue("maxbeta",_model.maxbeta);
    }
    if (__ds2_canBeChanged__) {
      // ds2 reaches its read-only readout this way.
      setValue("ds2",_model.ds2);
    }
    if (__dt1_canBeChanged__) {
      setValue("dt1",_model.dt1);
    }
    if (__dx1_canBeChanged__) {
      setValue("dx1",_model.dx1);
    }
    if (__dt2_canBeChanged__) {
      setValue("dt2",_model.dt2);
    }
    if (__dx2_canBeChanged__) {
      setValue("dx2",_model.dx2);
    }
    if (__dtt1_canBeChanged__) {
      setValue("dtt1",_model.dtt1);
    }
    if (__dxx1_canBeChanged__) {
      setValue("dxx1",_model.dxx1);
    }
    if (__dtt2_canBeChanged__) {
      setValue("dtt2",_model.dtt2);
    }
    if (__dxx2_canBeChanged__) {
      setValue("dxx2",_model.dxx2);
    }
    if (__dbeta_canBeChanged__) {
      // dbeta goes to the slider and beta to the betaValue field; being separate variables, they
      // are pushed independently.
      setValue("dbeta",_model.dbeta);
    }
    if (__maxx_canBeChanged__) {
      // One push of maxx moves the upper limits of both panels and the upper end of every analytic
      // curve.
      setValue("maxx",_model.maxx);
    }
    if (__showCones_canBeChanged__) {
      // The show flags pushed from here decide the visibility of the segments, curves, axes and
      // markers bound to them, and the state of the checkboxes bound to the same names.
      setValue("showCones",_model.showCones);
    }
    if (__showSimultaneousS_canBeChanged__) {
      setValue("showSimultaneousS",_model.showSimultaneousS);
    }
    if (__showPositionS_canBeChanged__) {
      setValue("showPositionS",_model.showPositionS);
    }
    if (__showAxesS_canBeChanged__) {
      setValue("showAxesS",_model.showAxesS);
    }
    if (__showSimultaneousSS_canBeChanged__) {
      setValue("showSimultaneousSS",_model.showSimultaneousSS);
    }
    if (__showPositionSS_canBeChanged__) {
      setValue("showPositionSS",_model.showPositionSS);
    }
    if (__showAxesSS_canBeChanged__) {
      setValue("showAxesSS",_model.showAxesSS);
    }
    if (__showSecond_canBeChanged__) {
      setValue("showSecond",_model.showSecond);
    }
    if (__axt_canBeChanged__) {
      // axt is the y anchor of ttS and the x anchor of xxS in the S' panel, so this one push moves
      // both arrows.
      setValue("axt",_model.axt);
    }
    if (__axx_canBeChanged__) {
      setValue("axx",_model.axx);
    }
    if (__factor_canBeChanged__) {
      // factor is the last variable pushed; the order of these pushes follows the declaration
      // order of the flags.
      setValue("factor",_model.factor);
    }
  } // End of propagateValues() method

  /**
   * Marks one variable as blocked so propagateValues stops overwriting it; the block lasts until
   * read(String) with the same name or reset. Blocking a name twice is the same as once, and an
   * unknown or null name changes nothing because every name test fails.
   */
  public void blockVariable (final String _n) {
    if ("t1".equals(_n)) {
      // For example, blockVariable("t1") followed by propagateValues sends x1 and the rest but
      // skips t1; a later read("t1") copies the control's t1 into the model and lifts the block.
      __t1_canBeChanged__ = false;
    }
    if ("x1".equals(_n)) {
      __x1_canBeChanged__ = false;
    }
    if ("t2".equals(_n)) {
      __t2_canBeChanged__ = false;
    }
    if ("x2".equals(_n)) {
      __x2_canBeChanged__ = false;
    }
    if ("tt1".equals(_n)) {
      __tt1_canBeChanged__ = false;
    }
    if ("xx1".equals(_n)) {
      __xx1_canBeChanged__ = false;
    }
    if ("tt2".equals(_n)) {
      __tt2_canBeChanged__ = false;
    }
    if ("xx2".equals(_n)) {
      __xx2_canBeChanged__ = false;
    }
    if ("beta".equals(_n)) {
      __beta_canBeChanged__ = false;
    }
    if ("gamma".equals(_n)) {
      __gamma_canBeChanged__ = false;
    }
    if ("maxbeta".equals(_n)) {
      __maxbeta_canBeChanged__ = false;
    }
    if ("ds2".equals(_n)) {
      __ds2_canBeChanged__ = false;
    }
    if ("dt1".equals(_n)) {
      __dt1_canBeChanged__ = false;
    }
    if ("dx1".equals(_n)) {
      __dx1_canBeChanged__ = false;
    }
    if ("dt2".equals(_n)) {
      __dt2_canBeChanged__ = false;
    }
    if ("dx2".equals(_n)) {
      __dx2_canBeChanged__ = false;
    }
    if ("dtt1".equals(_n)) {
      __dtt1_canBeChanged__ = false;
    }
    if ("dxx1".equals(_n)) {
      __dxx1_canBeChanged__ = false;
    }
    if ("dtt2".equals(_n)) {
      __dtt2_canBeChanged__ = false;
    }
    if ("dxx2".equals(_n)) {
      __dxx2_canBeChanged__ = false;
    }
    if ("dbeta".equals(_n)) {
      __dbeta_canBeChanged__ = false;
    }
    if ("maxx".equals(_n)) {
      __maxx_canBeChanged__ = false;
    }
    if ("showCones".equals(_n)) {
      // Booleans are blocked the same way as doubles, so a checkbox being toggled is not
      // overwritten by the model's flag either.
      __showCones_canBeChanged__ = false;
    }
    if ("showSimultaneousS".equals(_n)) {
      __showSimultaneousS_canBeChanged__ = false;
    }
    if ("showPositionS".equals(_n)) {
      __showPositionS_canBeChanged__ = false;
    }
    if ("showAxesS".equals(_n)) {
      __showAxesS_canBeChanged__ = false;
    }
    if ("showSimultaneousSS".equals(_n)) {
      __showSimultaneousSS_canBeChanged__ = false;
    }
    if ("showPositionSS".equals(_n)) {
      __showPositionSS_canBeChanged__ = false;
    }
    if ("showAxesSS".equals(_n)) {
      __showAxesSS_canBeChanged__ = false;
    }
    if ("showSecond".equals(_n)) {
      __showSecond_canBeChanged__ = false;
    }
    if ("axt".equals(_n)) {
      __axt_canBeChanged__ = false;
    }
    if ("axx".equals(_n)) {
      __axx_canBeChanged__ = false;
    }
    if ("factor".equals(_n)) {
      __factor_canBeChanged__ = false;
    }
  } // End of blockVariable(String) method

  // --------------------------------
  // Create the control and reset it
  // --------------------------------

  /**
   * Creates the visualization
   */
  @SuppressWarnings("deprecation")
  private void createControl() {
    // A hidden 100 by 100 frame named _TOP_SECRET_ is the first element added; visible is false
    // and nothing in this class shows it or touches it in reset.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true")
                                                 .setProperty("visible","false")
                                                 .setProperty("background","green")
                                                 .setProperty("size","100,100");
    // Main window: 640 by 460 with a border layout and the title set here and again in reset. exit
    // is true and onExit calls the model's _onExit. Like every element built here, it names
    // updateAfterModelAction() as its second action.
    Main = (Component) addElement(new ControlFrame(),"Main")
                                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                  .setProperty("exit","true")
                                  .setProperty("onExit","_model._onExit()")
                                  .setProperty("waitForReset","true")
                                  .setProperty("title","Minkowski diagrams")
                                  .setProperty("layout","border")
                                  .setProperty("visible","true")
                                  .setProperty("location","0,-1")
                                  .setProperty("size","640,460")
                                  .getObject();
    // Fills the centre of Main; its one-row, two-column grid gives the two frame panels equal
    // halves in the order they are added, Sframe first.
    Upper = (JPanel) addElement(new ControlPanel(),"Upper")
                              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                              .setProperty("position","center")
                              .setProperty("parent","Main")
                              .setProperty("layout","GRID:1,2,0,0")
                              .getObject();
    // Added to Upper before SSframe, so it takes the left cell. Its border title and foreground
    // are red, the colour used for S elements throughout.
    Sframe = (JPanel) addElement(new ControlPanel(),"Sframe")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("position","center")
                                .setProperty("parent","Upper")
                                .setProperty("layout","border")
                                .setProperty("borderType","TITLED")
                                .setProperty("borderColor","RED")
                                .setProperty("borderTitle","S reference frame")
                                .setProperty("borderPosition","ABOVE_TOP")
                                .setProperty("borderJustification","CENTER")
                                .setProperty("background","WHITE")
                                .setProperty("foreground","RED")
                                .getObject();
    // All limits are fixed: autoscale is off, both upper limits are the bound variable maxx, and
    // both lower limits come from model methods. With square true the x and y scales stay equal,
    // so a segment with equal extents is drawn at 45 degrees. The readout patterns print the mouse
    // position as x and ct.
    Smink = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"Smink")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("position","center")
                                        .setProperty("parent","Sframe")
                                        .setProperty("autoscaleX","false")
                                        .setProperty("autoscaleY","false")
                                        .setProperty("minimumX","%_model._method_for_Smink_minimumX()%")
                                        .setProperty("maximumX","maxx")
                                        .setProperty("minimumY","%_model._method_for_Smink_minimumY()%")
                                        .setProperty("maximumY","maxx")
                                        .setProperty("square","true")
                                        .setProperty("xFormat","x = 0.###")
                                        .setProperty("yFormat","ct = 0.###")
                                        .setProperty("tooltip","Use the mouse to move events")
                                        .getObject();
    // Property values take three forms in this method: a bare name such as showAxesSS is a control
    // variable kept in step by propagateValues, a string between percent signs calls a model
    // method, and anything else is a literal. Every geometric value of tSS is computed, and
    // enabled false keeps it from reacting to the mouse.
    tSS = (InteractiveArrow) addElement(new ControlArrow(),"tSS")
                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                     .setProperty("parent","Smink")
                                     .setProperty("x","%_model._method_for_tSS_x()%")
                                     .setProperty("y","%_model._method_for_tSS_y()%")
                                     .setProperty("sizex","%_model._method_for_tSS_sizex()%")
                                     .setProperty("sizey","%_model._method_for_tSS_sizey()%")
                                     .setProperty("visible","showAxesSS")
                                     .setProperty("enabledSecondary","false")
                                     .setProperty("enabled","false")
                                     .setProperty("color","0,128,0,255")
                                     .setProperty("secondaryColor","0,128,0,255")
                                     .getObject();
    // Pairs with tSS: same green colour, same showAxesSS visibility, and all geometry taken from
    // model methods.
    xSS = (InteractiveArrow) addElement(new ControlArrow(),"xSS")
                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                     .setProperty("parent","Smink")
                                     .setProperty("x","%_model._method_for_xSS_x()%")
                                     .setProperty("y","%_model._method_for_xSS_y()%")
                                     .setProperty("sizex","%_model._method_for_xSS_sizex()%")
                                     .setProperty("sizey","%_model._method_for_xSS_sizey()%")
                                     .setProperty("visible","showAxesSS")
                                     .setProperty("enabledSecondary","false")
                                     .setProperty("enabled","false")
                                     .setProperty("color","0,128,0,255")
                                     .setProperty("secondaryColor","0,128,0,255")
                                     .getObject();
    // sizex fixed at 0 makes the arrow vertical; its stroke of 2 draws it thicker than tSS and
    // xSS, which set no stroke.
    tAxis = (InteractiveArrow) addElement(new ControlArrow(),"tAxis")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","Smink")
                                       .setProperty("y","%_model._method_for_tAxis_y()%")
                                       .setProperty("sizex","0")
                                       .setProperty("sizey","%_model._method_for_tAxis_sizey()%")
                                       .setProperty("enabledSecondary","false")
                                       .setProperty("enabled","false")
                                       .setProperty("color","RED")
                                       .setProperty("secondaryColor","RED")
                                       .setProperty("stroke","2")
                                       .getObject();
    // sizey 0 makes the arrow horizontal; neither this arrow nor tAxis sets visible, and no show
    // flag is bound to them.
    xAxis = (InteractiveArrow) addElement(new ControlArrow(),"xAxis")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","Smink")
                                       .setProperty("x","%_model._method_for_xAxis_x()%")
                                       .setProperty("sizex","%_model._method_for_xAxis_sizex()%")
                                       .setProperty("sizey","0")
                                       .setProperty("enabledSecondary","false")
                                       .setProperty("enabled","false")
                                       .setProperty("color","RED")
                                       .setProperty("secondaryColor","RED")
                                       .setProperty("stroke","2")
                                       .getObject();
    // Plots the points (t, t1-(x1-t)*beta) for t from a model-computed minimum up to maxx, so the
    // curve passes through (x1, t1) with slope beta. With t1 = 1, x1 = 2 and beta = 0.5, t = 2
    // gives 1 and t = 4 gives 2. javaSyntax false selects the library's own expression syntax
    // rather than Java syntax.
    simSS = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"simSS")
                                                   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                   .setProperty("parent","Smink")
                                                   .setProperty("min","%_model._method_for_simSS_min()%")
                                                   .setProperty("max","maxx")
                                                   .setProperty("variable","t")
                                                   .setProperty("functionx","t")
                                                   .setProperty("functiony","t1-(x1-t)*beta")
                                                   .setProperty("javaSyntax","false")
                                                   .setProperty("color","0,128,0,255")
                                                   .setProperty("visible","showSimultaneousSS")
                                                   .setProperty("enabled","false")
                                                   .getObject();
    // Vertical green segment at x = x1 (sizex 0); its start, length and visibility all come from
    // model methods rather than from a bound flag.
    posSS0 = (InteractiveArrow) addElement(new ControlArrow(),"posSS0")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","Smink")
                                        .setProperty("x","x1")
                                        .setProperty("y","%_model._method_for_posSS0_y()%")
                                        .setProperty("sizex","0")
                                        .setProperty("sizey","%_model._method_for_posSS0_sizey()%")
                                        .setProperty("visible","%_model._method_for_posSS0_visible()%")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","0,128,0,255")
                                        .getObject();
    // Same form as simSS with beta replaced by 1/beta: points (t, t1-(x1-t)/beta), again through
    // (x1, t1). With t1 = 1, x1 = 2 and beta = 0.5, t = 3 gives 1 + 2 = 3. At beta = 0 the
    // quotient has no finite value, and visibility here comes from a model method rather than a
    // bound flag.
    posSS = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"posSS")
                                                   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                   .setProperty("parent","Smink")
                                                   .setProperty("min","%_model._method_for_posSS_min()%")
                                                   .setProperty("max","maxx")
                                                   .setProperty("variable","t")
                                                   .setProperty("functionx","t")
                                                   .setProperty("functiony","t1-(x1-t)/beta")
                                                   .setProperty("javaSyntax","false")
                                                   .setProperty("color","0,128,0,255")
                                                   .setProperty("visible","%_model._method_for_posSS_visible()%")
                                                   .setProperty("enabled","false")
                                                   .getObject();
    // Red horizontal segment at height t1 (sizey 0); its x start and width are computed, and it is
    // shown while showSimultaneousS is true.
    simS = (InteractiveArrow) addElement(new ControlArrow(),"simS")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","%_model._method_for_simS_x()%")
                                      .setProperty("y","t1")
                                      .setProperty("sizex","%_model._method_for_simS_sizex()%")
                                      .setProperty("sizey","0")
                                      .setProperty("visible","showSimultaneousS")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","RED")
                                      .setProperty("secondaryColor","RED")
                                      .getObject();
    // Red vertical segment at x = x1 whose vertical start and length are computed; it is shown
    // while showPositionS is true.
    posS = (InteractiveArrow) addElement(new ControlArrow(),"posS")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x1")
                                      .setProperty("y","%_model._method_for_posS_y()%")
                                      .setProperty("sizex","0")
                                      .setProperty("sizey","%_model._method_for_posS_sizey()%")
                                      .setProperty("visible","showPositionS")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","RED")
                                      .setProperty("secondaryColor","RED")
                                      .getObject();
    // Copy of simSS for the point (x2, t2): (t, t2-(x2-t)*beta). With t2 = 3, x2 = 1 and beta =
    // 0.5, t = 3 gives 3 + 1 = 4. Visibility is computed rather than bound.
    simSS2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"simSS2")
                                                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                    .setProperty("parent","Smink")
                                                    .setProperty("min","%_model._method_for_simSS2_min()%")
                                                    .setProperty("max","maxx")
                                                    .setProperty("variable","t")
                                                    .setProperty("functionx","t")
                                                    .setProperty("functiony","t2-(x2-t)*beta")
                                                    .setProperty("javaSyntax","false")
                                                    .setProperty("color","0,128,0,255")
                                                    .setProperty("visible","%_model._method_for_simSS2_visible()%")
                                                    .setProperty("enabled","false")
                                                    .getObject();
    // Green vertical segment at x = x2, the counterpart of posSS0; start, length and visibility
    // are all computed.
    posSS02 = (InteractiveArrow) addElement(new ControlArrow(),"posSS02")
                                         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                         .setProperty("parent","Smink")
                                         .setProperty("x","x2")
                                         .setProperty("y","%_model._method_for_posSS02_y()%")
                                         .setProperty("sizex","0")
                                         .setProperty("sizey","%_model._method_for_posSS02_sizey()%")
                                         .setProperty("visible","%_model._method_for_posSS02_visible()%")
                                         .setProperty("enabledSecondary","false")
                                         .setProperty("enabled","false")
                                         .setProperty("style","SEGMENT")
                                         .setProperty("color","0,128,0,255")
                                         .getObject();
    // Counterpart of posSS through (x2, t2): (t, t2-(x2-t)/beta). With t2 = 3, x2 = 1, beta = 0.5
    // and t = 2 the value is 3 + 2 = 5.
    posSS2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"posSS2")
                                                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                    .setProperty("parent","Smink")
                                                    .setProperty("min","%_model._method_for_posSS2_min()%")
                                                    .setProperty("max","maxx")
                                                    .setProperty("variable","t")
                                                    .setProperty("functionx","t")
                                                    .setProperty("functiony","t2-(x2-t)/beta")
                                                    .setProperty("javaSyntax","false")
                                                    .setProperty("color","0,128,0,255")
                                                    .setProperty("visible","%_model._method_for_posSS2_visible()%")
                                                    .setProperty("enabled","false")
                                                    .getObject();
    // Red horizontal segment at height t2; unlike simS, its visibility comes from a model method
    // instead of showSimultaneousS.
    simS2 = (InteractiveArrow) addElement(new ControlArrow(),"simS2")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","Smink")
                                       .setProperty("x","%_model._method_for_simS2_x()%")
                                       .setProperty("y","t2")
                                       .setProperty("sizex","%_model._method_for_simS2_sizex()%")
                                       .setProperty("sizey","0")
                                       .setProperty("visible","%_model._method_for_simS2_visible()%")
                                       .setProperty("enabledSecondary","false")
                                       .setProperty("enabled","false")
                                       .setProperty("style","SEGMENT")
                                       .setProperty("color","RED")
                                       .setProperty("secondaryColor","RED")
                                       .getObject();
    // Red vertical segment at x = x2; its visibility is computed, unlike posS, which binds
    // showPositionS directly.
    posS2 = (InteractiveArrow) addElement(new ControlArrow(),"posS2")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","Smink")
                                       .setProperty("x","x2")
                                       .setProperty("y","%_model._method_for_posS2_y()%")
                                       .setProperty("sizex","0")
                                       .setProperty("sizey","%_model._method_for_posS2_sizey()%")
                                       .setProperty("visible","%_model._method_for_posS2_visible()%")
                                       .setProperty("enabledSecondary","false")
                                       .setProperty("enabled","false")
                                       .setProperty("style","SEGMENT")
                                       .setProperty("color","RED")
                                       .setProperty("secondaryColor","RED")
                                       .getObject();
    // Each of these segments is an arrow in SEGMENT style drawn from its anchor by (sizex, sizey).
    // lc11 uses factor for both, so with factor = 3 it runs from (x1, t1) to (x1 + 3, t1 + 3), a
    // 45 degree line on the square panel. lc11 to lc14 all bind showCones for visibility.
    lc11 = (InteractiveArrow) addElement(new ControlArrow(),"lc11")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x1")
                                      .setProperty("y","t1")
                                      .setProperty("sizex","factor")
                                      .setProperty("sizey","factor")
                                      .setProperty("visible","showCones")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","BLUE")
                                      .getObject();
    // Only sizex is computed for lc12; its vertical extent is factor, the same as lc11.
    lc12 = (InteractiveArrow) addElement(new ControlArrow(),"lc12")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x1")
                                      .setProperty("y","t1")
                                      .setProperty("sizex","%_model._method_for_lc12_sizex()%")
                                      .setProperty("sizey","factor")
                                      .setProperty("visible","showCones")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","BLUE")
                                      .getObject();
    // lc13 keeps sizex at factor and takes sizey from a model method.
    lc13 = (InteractiveArrow) addElement(new ControlArrow(),"lc13")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x1")
                                      .setProperty("y","t1")
                                      .setProperty("sizex","factor")
                                      .setProperty("sizey","%_model._method_for_lc13_sizey()%")
                                      .setProperty("visible","showCones")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","BLUE")
                                      .getObject();
    // lc14 computes both extents; the four blue segments share the anchor (x1, t1) and differ only
    // in which extents are computed.
    lc14 = (InteractiveArrow) addElement(new ControlArrow(),"lc14")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x1")
                                      .setProperty("y","t1")
                                      .setProperty("sizex","%_model._method_for_lc14_sizex()%")
                                      .setProperty("sizey","%_model._method_for_lc14_sizey()%")
                                      .setProperty("visible","showCones")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","BLUE")
                                      .getObject();
    // Magenta segments at (x2, t2) repeat the lc11 to lc14 pattern of fixed and computed extents,
    // but each takes its visibility from a model method instead of showCones.
    lc21 = (InteractiveArrow) addElement(new ControlArrow(),"lc21")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x2")
                                      .setProperty("y","t2")
                                      .setProperty("sizex","factor")
                                      .setProperty("sizey","factor")
                                      .setProperty("visible","%_model._method_for_lc21_visible()%")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","MAGENTA")
                                      .getObject();
    lc22 = (InteractiveArrow) addElement(new ControlArrow(),"lc22")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x2")
                                      .setProperty("y","t2")
                                      .setProperty("sizex","%_model._method_for_lc22_sizex()%")
                                      .setProperty("sizey","factor")
                                      .setProperty("visible","%_model._method_for_lc22_visible()%")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","MAGENTA")
                                      .getObject();
    lc23 = (InteractiveArrow) addElement(new ControlArrow(),"lc23")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x2")
                                      .setProperty("y","t2")
                                      .setProperty("sizex","factor")
                                      .setProperty("sizey","%_model._method_for_lc23_sizey()%")
                                      .setProperty("visible","%_model._method_for_lc23_visible()%")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","MAGENTA")
                                      .getObject();
    // As with lc14, both extents of lc24 are computed.
    lc24 = (InteractiveArrow) addElement(new ControlArrow(),"lc24")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Smink")
                                      .setProperty("x","x2")
                                      .setProperty("y","t2")
                                      .setProperty("sizex","%_model._method_for_lc24_sizex()%")
                                      .setProperty("sizey","%_model._method_for_lc24_sizey()%")
                                      .setProperty("visible","%_model._method_for_lc24_visible()%")
                                      .setProperty("enabledSecondary","false")
                                      .setProperty("enabled","false")
                                      .setProperty("style","SEGMENT")
                                      .setProperty("color","MAGENTA")
                                      .getObject();
    // Red "ct" label at the literal x of 1.25, which reset restores; its y comes from a model
    // method.
    tLabel = (InteractiveText) addElement(new ControlText(),"tLabel")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","Smink")
                                       .setProperty("x","1.25")
                                       .setProperty("y","%_model._method_for_tLabel_y()%")
                                       .setProperty("enabled","false")
                                       .setProperty("text","ct")
                                       .setProperty("color","RED")
                                       .setProperty("font","Monospaced,ITALIC,12")
                                       .getObject();
    // Red "x" label at the literal y of 1; its x comes from a model method.
    xLabel = (InteractiveText) addElement(new ControlText(),"xLabel")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","Smink")
                                       .setProperty("x","%_model._method_for_xLabel_x()%")
                                       .setProperty("y","1")
                                       .setProperty("enabled","false")
                                       .setProperty("text","x")
                                       .setProperty("color","RED")
                                       .setProperty("font","Monospaced,ITALIC,12")
                                       .getObject();
    // Blue marker whose enabled true lets the mouse move it, and each drag runs the model's
    // eventS1 drag action. Its position is bound to dx1 and dt1, not to x1 and t1, and it sets no
    // visible property.
    eventS1 = (InteractiveParticle) addElement(new ControlParticle(),"eventS1")
                                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                .setProperty("parent","Smink")
                                                .setProperty("x","dx1")
                                                .setProperty("y","dt1")
                                                .setProperty("sizex",".4")
                                                .setProperty("sizey",".4")
                                                .setProperty("enabled","true")
                                                .setProperty("dragaction","_model._method_for_eventS1_dragaction()")
                                                .setProperty("secondaryColor","BLUE")
                                                .setProperty("color","BLUE")
                                                .getObject();
    // Magenta marker bound to dx2 and dt2, shown only while showSecond is true, with its own drag
    // action.
    eventS2 = (InteractiveParticle) addElement(new ControlParticle(),"eventS2")
                                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                .setProperty("parent","Smink")
                                                .setProperty("x","dx2")
                                                .setProperty("y","dt2")
                                                .setProperty("sizex",".4")
                                                .setProperty("sizey",".4")
                                                .setProperty("visible","showSecond")
                                                .setProperty("enabled","true")
                                                .setProperty("dragaction","_model._method_for_eventS2_dragaction()")
                                                .setProperty("secondaryColor","MAGENTA")
                                                .setProperty("color","MAGENTA")
                                                .getObject();
    // Second child of Upper, so it takes the right cell. Unlike Sframe it gives no position, a
    // constraint that Upper's grid layout does not use.
    SSframe = (JPanel) addElement(new ControlPanel(),"SSframe")
                                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                  .setProperty("parent","Upper")
                                  .setProperty("layout","border")
                                  .setProperty("borderType","TITLED")
                                  .setProperty("borderColor","0,128,0,255")
                                  .setProperty("borderTitle","S' reference frame")
                                  .setProperty("borderPosition","ABOVE_TOP")
                                  .setProperty("borderJustification","CENTER")
                                  .setProperty("background","WHITE")
                                  .setProperty("foreground","0,128,0,255")
                                  .getObject();
    // Same setup as Smink: upper limits maxx, lower limits from model methods, square scales and
    // the same readout patterns.
    SSmink = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"SSmink")
                                          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                          .setProperty("position","center")
                                          .setProperty("parent","SSframe")
                                          .setProperty("autoscaleX","false")
                                          .setProperty("autoscaleY","false")
                                          .setProperty("minimumX","%_model._method_for_SSmink_minimumX()%")
                                          .setProperty("maximumX","maxx")
                                          .setProperty("minimumY","%_model._method_for_SSmink_minimumY()%")
                                          .setProperty("maximumY","maxx")
                                          .setProperty("square","true")
                                          .setProperty("xFormat","x = 0.###")
                                          .setProperty("yFormat","ct = 0.###")
                                          .setProperty("tooltip","Use the mouse to move events")
                                          .getObject();
    // In the S' panel the roles of the colours swap: ttS is a red arrow with y anchor axt,
    // computed x anchor and extents, shown while showAxesS is true.
    ttS = (InteractiveArrow) addElement(new ControlArrow(),"ttS")
                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                     .setProperty("parent","SSmink")
                                     .setProperty("x","%_model._method_for_ttS_x()%")
                                     .setProperty("y","axt")
                                     .setProperty("sizex","%_model._method_for_ttS_sizex()%")
                                     .setProperty("sizey","%_model._method_for_ttS_sizey()%")
                                     .setProperty("visible","showAxesS")
                                     .setProperty("enabledSecondary","false")
                                     .setProperty("enabled","false")
                                     .setProperty("color","RED")
                                     .setProperty("secondaryColor","RED")
                                     .getObject();
    // xxS takes axt as its x anchor, so axt positions both red arrows in this panel.
    xxS = (InteractiveArrow) addElement(new ControlArrow(),"xxS")
                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                     .setProperty("parent","SSmink")
                                     .setProperty("x","axt")
                                     .setProperty("y","%_model._method_for_xxS_y()%")
                                     .setProperty("sizex","%_model._method_for_xxS_sizex()%")
                                     .setProperty("sizey","%_model._method_for_xxS_sizey()%")
                                     .setProperty("visible","showAxesS")
                                     .setProperty("enabledSecondary","false")
                                     .setProperty("enabled","false")
                                     .setProperty("color","RED")
                                     .setProperty("secondaryColor","RED")
                                     .getObject();
    // Vertical green arrow with sizex 0 and stroke 2, the S' panel's counterpart of tAxis.
    ttAxis = (InteractiveArrow) addElement(new ControlArrow(),"ttAxis")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","SSmink")
                                       .setProperty("y","%_model._method_for_ttAxis_y()%")
                                       .setProperty("sizex","0")
                                       .setProperty("sizey","%_model._method_for_ttAxis_sizey()%")
                                       .setProperty("enabledSecondary","false")
                                       .setProperty("enabled","false")
                                       .setProperty("color","0,128,0,255")
                                       .setProperty("secondaryColor","0,128,0,255")
                                       .setProperty("stroke","2")
                                       .getObject();
    // Horizontal green arrow with sizey 0 and stroke 2, the counterpart of xAxis.
    xxAxis = (InteractiveArrow) addElement(new ControlArrow(),"xxAxis")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","SSmink")
                                       .setProperty("x","%_model._method_for_xxAxis_x()%")
                                       .setProperty("sizex","%_model._method_for_xxAxis_sizex()%")
                                       .setProperty("sizey","0")
                                       .setProperty("enabledSecondary","false")
                                       .setProperty("enabled","false")
                                       .setProperty("color","0,128,0,255")
                                       .setProperty("secondaryColor","0,128,0,255")
                                       .setProperty("stroke","2")
                                       .getObject();
    // Plots (t, tt1+(xx1-t)*beta), through (xx1, tt1) with slope -beta, the opposite sign to
    // simSS. With tt1 = 2, xx1 = 1 and beta = 0.5, t = 3 gives 2 - 1 = 1. It is red and tied to
    // showSimultaneousS.
    sim2SS = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"sim2SS")
                                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                     .setProperty("parent","SSmink")
                                                     .setProperty("min","%_model._method_for_sim2SS_min()%")
                                                     .setProperty("max","maxx")
                                                     .setProperty("variable","t")
                                                     .setProperty("functionx","t")
                                                     .setProperty("functiony","tt1+(xx1-t)*beta")
                                                     .setProperty("javaSyntax","false")
                                                     .setProperty("color","RED")
                                                     .setProperty("visible","showSimultaneousS")
                                                     .setProperty("enabled","false")
                                                     .getObject();
    // Red vertical segment at x = xx1 with computed start, length and visibility.
    pos2SS0 = (InteractiveArrow) addElement(new ControlArrow(),"pos2SS0")
                                         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                         .setProperty("parent","SSmink")
                                         .setProperty("x","xx1")
                                         .setProperty("y","%_model._method_for_pos2SS0_y()%")
                                         .setProperty("sizex","0")
                                         .setProperty("sizey","%_model._method_for_pos2SS0_sizey()%")
                                         .setProperty("visible","%_model._method_for_pos2SS0_visible()%")
                                         .setProperty("enabledSecondary","false")
                                         .setProperty("enabled","false")
                                         .setProperty("style","SEGMENT")
                                         .setProperty("color","RED")
                                         .getObject();
    // Plots (t, tt1+(xx1-t)/beta), through (xx1, tt1) with slope -1/beta. With tt1 = 2, xx1 = 1,
    // beta = 0.5 and t = 2 the value is 2 - 2 = 0. As with posSS, beta = 0 leaves the quotient
    // without a finite value.
    pos2SS = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"pos2SS")
                                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                     .setProperty("parent","SSmink")
                                                     .setProperty("min","%_model._method_for_pos2SS_min()%")
                                                     .setProperty("max","maxx")
                                                     .setProperty("variable","t")
                                                     .setProperty("functionx","t")
                                                     .setProperty("functiony","tt1+(xx1-t)/beta")
                                                     .setProperty("javaSyntax","false")
                                                     .setProperty("color","RED")
                                                     .setProperty("visible","%_model._method_for_pos2SS_visible()%")
                                                     .setProperty("enabled","false")
                                                     .getObject();
    // Green horizontal segment at height tt1, shown while showSimultaneousSS is true.
    sim2S = (InteractiveArrow) addElement(new ControlArrow(),"sim2S")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","%_model._method_for_sim2S_x()%")
                                        .setProperty("y","tt1")
                                        .setProperty("sizex","%_model._method_for_sim2S_sizex()%")
                                        .setProperty("sizey","0")
                                        .setProperty("visible","showSimultaneousSS")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","0,128,0,255")
                                        .setProperty("secondaryColor","0,128,0,255")
                                        .getObject();
    // Green vertical segment at x = xx1, shown while showPositionSS is true.
    pos2S = (InteractiveArrow) addElement(new ControlArrow(),"pos2S")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx1")
                                        .setProperty("y","%_model._method_for_pos2S_y()%")
                                        .setProperty("sizex","0")
                                        .setProperty("sizey","%_model._method_for_pos2S_sizey()%")
                                        .setProperty("visible","showPositionSS")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","0,128,0,255")
                                        .setProperty("secondaryColor","0,128,0,255")
                                        .getObject();
    // Curve (t, tt2+(xx2-t)*beta) through (xx2, tt2); with tt2 = 1, xx2 = 0, beta = 0.5 and t = 2
    // it gives 1 - 1 = 0. Visibility is computed.
    sim2SS2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"sim2SS2")
                                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                      .setProperty("parent","SSmink")
                                                      .setProperty("min","%_model._method_for_sim2SS2_min()%")
                                                      .setProperty("max","maxx")
                                                      .setProperty("variable","t")
                                                      .setProperty("functionx","t")
                                                      .setProperty("functiony","tt2+(xx2-t)*beta")
                                                      .setProperty("javaSyntax","false")
                                                      .setProperty("color","RED")
                                                      .setProperty("visible","%_model._method_for_sim2SS2_visible()%")
                                                      .setProperty("enabled","false")
                                                      .getObject();
    pos2SS02 = (InteractiveArrow) addElement(new ControlArrow(),"pos2SS02")
                                          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                          .setProperty("parent","SSmink")
                                          .setProperty("x","xx2")
                                          .setProperty("y","%_model._method_for_pos2SS02_y()%")
                                          .setProperty("sizex","0")
                                          .setProperty("sizey","%_model._method_for_pos2SS02_sizey()%")
                                          .setProperty("visible","%_model._method_for_pos2SS02_visible()%")
                                          .setProperty("enabledSecondary","false")
                                          .setProperty("enabled","false")
                                          .setProperty("style","SEGMENT")
                                          .setProperty("color","RED")
                                          .getObject();
    // Curve (t, tt2+(xx2-t)/beta) through (xx2, tt2), red, with computed visibility.
    pos2SS2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"pos2SS2")
                                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                                      .setProperty("parent","SSmink")
                                                      .setProperty("min","%_model._method_for_pos2SS2_min()%")
                                                      .setProperty("max","maxx")
                                                      .setProperty("variable","t")
                                                      .setProperty("functionx","t")
                                                      .setProperty("functiony","tt2+(xx2-t)/beta")
                                                      .setProperty("javaSyntax","false")
                                                      .setProperty("color","RED")
                                                      .setProperty("visible","%_model._method_for_pos2SS2_visible()%")
                                                      .setProperty("enabled","false")
                                                      .getObject();
    // Green horizontal segment at height tt2; its visibility is computed, unlike sim2S.
    sim2S2 = (InteractiveArrow) addElement(new ControlArrow(),"sim2S2")
                                         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                         .setProperty("parent","SSmink")
                                         .setProperty("x","%_model._method_for_sim2S2_x()%")
                                         .setProperty("y","tt2")
                                         .setProperty("sizex","%_model._method_for_sim2S2_sizex()%")
                                         .setProperty("sizey","0")
                                         .setProperty("visible","%_model._method_for_sim2S2_visible()%")
                                         .setProperty("enabledSecondary","false")
                                         .setProperty("enabled","false")
                                         .setProperty("style","SEGMENT")
                                         .setProperty("color","0,128,0,255")
                                         .setProperty("secondaryColor","0,128,0,255")
                                         .getObject();
    // Green vertical segment at x = xx2 with computed visibility.
    pos2S2 = (InteractiveArrow) addElement(new ControlArrow(),"pos2S2")
                                         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                         .setProperty("parent","SSmink")
                                         .setProperty("x","xx2")
                                         .setProperty("y","%_model._method_for_pos2S2_y()%")
                                         .setProperty("sizex","0")
                                         .setProperty("sizey","%_model._method_for_pos2S2_sizey()%")
                                         .setProperty("visible","%_model._method_for_pos2S2_visible()%")
                                         .setProperty("enabledSecondary","false")
                                         .setProperty("enabled","false")
                                         .setProperty("style","SEGMENT")
                                         .setProperty("color","0,128,0,255")
                                         .setProperty("secondaryColor","0,128,0,255")
                                         .getObject();
    // Green "ct'" label at the literal x of 1.5, slightly right of the S panel's 1.25; y is
    // computed.
    ttLabel = (InteractiveText) addElement(new ControlText(),"ttLabel")
                                         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                         .setProperty("parent","SSmink")
                                         .setProperty("x","1.5")
                                         .setProperty("y","%_model._method_for_ttLabel_y()%")
                                         .setProperty("enabled","false")
                                         .setProperty("text","ct'")
                                         .setProperty("color","0,128,0,255")
                                         .setProperty("font","Monospaced,ITALIC,12")
                                         .getObject();
    // Green "x'" label at y = 1 with computed x.
    xxLabel = (InteractiveText) addElement(new ControlText(),"xxLabel")
                                         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                         .setProperty("parent","SSmink")
                                         .setProperty("x","%_model._method_for_xxLabel_x()%")
                                         .setProperty("y","1")
                                         .setProperty("enabled","false")
                                         .setProperty("text","x'")
                                         .setProperty("color","0,128,0,255")
                                         .setProperty("font","Monospaced,ITALIC,12")
                                         .getObject();
    // The remaining elements are created in createControl50, which runs after SSmink and the
    // elements above exist, since its first elements name SSmink as their parent.
    createControl50();
  }

  /**
   * Continuation of createControl, called only from its last line. It adds the remaining S'
   * segments and markers, then the whole lower control area: coordinate fields, velocity inputs,
   * checkboxes and the reset button. In both methods every parent is added before its children.
   */
  private void createControl50() {
    // Blue segments anchored at (xx1, tt1); lcc11 to lcc14 mirror lc11 to lc14 in which extents
    // are factor and which are computed, and all four bind showCones.
    lcc11 = (InteractiveArrow) addElement(new ControlArrow(),"lcc11")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx1")
                                        .setProperty("y","tt1")
                                        .setProperty("sizex","factor")
                                        .setProperty("sizey","factor")
                                        .setProperty("visible","showCones")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","BLUE")
                                        .getObject();
    lcc12 = (InteractiveArrow) addElement(new ControlArrow(),"lcc12")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx1")
                                        .setProperty("y","tt1")
                                        .setProperty("sizex","%_model._method_for_lcc12_sizex()%")
                                        .setProperty("sizey","factor")
                                        .setProperty("visible","showCones")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","BLUE")
                                        .getObject();
    lcc13 = (InteractiveArrow) addElement(new ControlArrow(),"lcc13")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx1")
                                        .setProperty("y","tt1")
                                        .setProperty("sizex","factor")
                                        .setProperty("sizey","%_model._method_for_lcc13_sizey()%")
                                        .setProperty("visible","showCones")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","BLUE")
                                        .getObject();
    lcc14 = (InteractiveArrow) addElement(new ControlArrow(),"lcc14")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx1")
                                        .setProperty("y","tt1")
                                        .setProperty("sizex","%_model._method_for_lcc14_sizex()%")
                                        .setProperty("sizey","%_model._method_for_lcc14_sizey()%")
                                        .setProperty("visible","showCones")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","BLUE")
                                        .getObject();
    // Magenta segments anchored at (xx2, tt2), each with visibility from a model method.
    lcc21 = (InteractiveArrow) addElement(new ControlArrow(),"lcc21")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx2")
                                        .setProperty("y","tt2")
                                        .setProperty("sizex","factor")
                                        .setProperty("sizey","factor")
                                        .setProperty("visible","%_model._method_for_lcc21_visible()%")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","MAGENTA")
                                        .getObject();
    lcc22 = (InteractiveArrow) addElement(new ControlArrow(),"lcc22")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx2")
                                        .setProperty("y","tt2")
                                        .setProperty("sizex","%_model._method_for_lcc22_sizex()%")
                                        .setProperty("sizey","factor")
                                        .setProperty("visible","%_model._method_for_lcc22_visible()%")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","MAGENTA")
                                        .getObject();
    lcc23 = (InteractiveArrow) addElement(new ControlArrow(),"lcc23")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx2")
                                        .setProperty("y","tt2")
                                        .setProperty("sizex","factor")
                                        .setProperty("sizey","%_model._method_for_lcc23_sizey()%")
                                        .setProperty("visible","%_model._method_for_lcc23_visible()%")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","MAGENTA")
                                        .getObject();
    // Both extents of lcc24 are computed, matching lc24.
    lcc24 = (InteractiveArrow) addElement(new ControlArrow(),"lcc24")
                                        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                        .setProperty("parent","SSmink")
                                        .setProperty("x","xx2")
                                        .setProperty("y","tt2")
                                        .setProperty("sizex","%_model._method_for_lcc24_sizex()%")
                                        .setProperty("sizey","%_model._method_for_lcc24_sizey()%")
                                        .setProperty("visible","%_model._method_for_lcc24_visible()%")
                                        .setProperty("enabledSecondary","false")
                                        .setProperty("enabled","false")
                                        .setProperty("style","SEGMENT")
                                        .setProperty("color","MAGENTA")
                                        .getObject();
    // Blue marker bound to dxx1 and dtt1; dragging it runs the model's eventSS1 drag action.
    eventSS1 = (InteractiveParticle) addElement(new ControlParticle(),"eventSS1")
                                              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                              .setProperty("parent","SSmink")
                                              .setProperty("x","dxx1")
                                              .setProperty("y","dtt1")
                                              .setProperty("sizex",".4")
                                              .setProperty("sizey",".4")
                                              .setProperty("enabled","true")
                                              .setProperty("dragaction","_model._method_for_eventSS1_dragaction()")
                                              .setProperty("secondaryColor","BLUE")
                                              .setProperty("color","BLUE")
                                              .getObject();
    // Magenta marker bound to dxx2 and dtt2, shown only while showSecond is true.
    eventSS2 = (InteractiveParticle) addElement(new ControlParticle(),"eventSS2")
                                              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                              .setProperty("parent","SSmink")
                                              .setProperty("x","dxx2")
                                              .setProperty("y","dtt2")
                                              .setProperty("sizex",".4")
                                              .setProperty("sizey",".4")
                                              .setProperty("visible","showSecond")
                                              .setProperty("enabled","true")
                                              .setProperty("dragaction","_model._method_for_eventSS2_dragaction()")
                                              .setProperty("secondaryColor","MAGENTA")
                                              .setProperty("color","MAGENTA")
                                              .getObject();
    // Placed at the south of Main, below the two diagrams.
    Lower = (JPanel) addElement(new ControlPanel(),"Lower")
                               .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                               .setProperty("position","south")
                               .setProperty("parent","Main")
                               .setProperty("layout","border")
                               .getObject();
    // Zero-gap border layout: Top in the centre, Bottom at the south.
    Values = (JPanel) addElement(new ControlPanel(),"Values")
                                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                 .setProperty("position","center")
                                 .setProperty("parent","Lower")
                                 .setProperty("layout","BORDER:0,0")
                                 .getObject();
    // White panel with the coordinate grid in its centre and the velocity group on its east side.
    Top = (JPanel) addElement(new ControlPanel(),"Top")
                              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                              .setProperty("position","center")
                              .setProperty("parent","Values")
                              .setProperty("layout","border")
                              .setProperty("background","WHITE")
                              .getObject();
    // Two rows of four cells filled in add order: row one holds t1Val, x1Val, panel1 and panel2,
    // row two holds tt1Val, xx1Val, panel3 and panel4. A hidden wrapper still occupies its grid
    // cell, so the other fields keep their places when showSecond is false.
    coordinates = (JPanel) addElement(new ControlPanel(),"coordinates")
                                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                    .setProperty("position","center")
                                    .setProperty("parent","Top")
                                    .setProperty("layout","GRID:2,4,0,0")
                                    .getObject();
    // Field bound to t1; the pattern 0.### shows at least one integer digit and up to three
    // decimals, so 1.23456 appears as ct1 = 1.235. Entering a value runs the model's t1Val action.
    t1Val = (JTextField) addElement(new ControlParsedNumberField(),"t1Val")
                               .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                               .setProperty("parent","coordinates")
                               .setProperty("variable","t1")
                               .setProperty("format","ct1 = 0.###")
                               .setProperty("action","_model._method_for_t1Val_action()")
                               .setProperty("foreground","RED")
                               .setProperty("tooltip","First event time in S frame")
                               .getObject();
    // Field bound to x1 with the same three-decimal pattern and its own model action.
    x1Val = (JTextField) addElement(new ControlParsedNumberField(),"x1Val")
                               .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                               .setProperty("parent","coordinates")
                               .setProperty("variable","x1")
                               .setProperty("format","x1 = 0.###")
                               .setProperty("action","_model._method_for_x1Val_action()")
                               .setProperty("foreground","RED")
                               .setProperty("tooltip","First event position in S frame")
                               .getObject();
    // Wrapper for t2Val whose visibility follows showSecond, so hiding the panel hides the field
    // inside it.
    panel1 = (JPanel) addElement(new ControlPanel(),"panel1")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("parent","coordinates")
                                .setProperty("layout","border")
                                .setProperty("visible","showSecond")
                                .getObject();
    // Bound to t2; editable is also bound to showSecond, so the field takes input only while the
    // second marker is shown.
    t2Val = (JTextField) addElement(new ControlParsedNumberField(),"t2Val")
                               .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                               .setProperty("position","center")
                               .setProperty("parent","panel1")
                               .setProperty("variable","t2")
                               .setProperty("format","ct2 = 0.###")
                               .setProperty("editable","showSecond")
                               .setProperty("action","_model._method_for_t2Val_action()")
                               .setProperty("foreground","RED")
                               .setProperty("tooltip","Second event time in S frame")
                               .getObject();
    // Wrapper for x2Val, shown with showSecond like panel1.
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("parent","coordinates")
                                .setProperty("layout","border")
                                .setProperty("visible","showSecond")
                                .getObject();
    x2Val = (JTextField) addElement(new ControlParsedNumberField(),"x2Val")
                               .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                               .setProperty("position","center")
                               .setProperty("parent","panel2")
                               .setProperty("variable","x2")
                               .setProperty("format","x2 = 0.###")
                               .setProperty("editable","showSecond")
                               .setProperty("action","_model._method_for_x2Val_action()")
                               .setProperty("foreground","RED")
                               .setProperty("tooltip","Second event position in S frame")
                               .getObject();
    // In DecimalFormat pattern syntax two apostrophes stand for one literal apostrophe, so this
    // prefix displays as ct'1.
    tt1Val = (JTextField) addElement(new ControlParsedNumberField(),"tt1Val")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("parent","coordinates")
                                .setProperty("variable","tt1")
                                .setProperty("format","ct''1 = 0.###")
                                .setProperty("action","_model._method_for_tt1Val_action()")
                                .setProperty("foreground","0,128,0,255")
                                .setProperty("tooltip","First event time in S' frame")
                                .getObject();
    xx1Val = (JTextField) addElement(new ControlParsedNumberField(),"xx1Val")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("parent","coordinates")
                                .setProperty("variable","xx1")
                                .setProperty("format","x''1 = 0.###")
                                .setProperty("action","_model._method_for_xx1Val_action()")
                                .setProperty("foreground","0,128,0,255")
                                .setProperty("tooltip","First event position in S' frame")
                                .getObject();
    panel3 = (JPanel) addElement(new ControlPanel(),"panel3")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("parent","coordinates")
                                .setProperty("layout","border")
                                .setProperty("visible","showSecond")
                                .getObject();
    tt2Val = (JTextField) addElement(new ControlParsedNumberField(),"tt2Val")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("position","center")
                                .setProperty("parent","panel3")
                                .setProperty("variable","tt2")
                                .setProperty("format","ct''2 = 0.###")
                                .setProperty("editable","showSecond")
                                .setProperty("action","_model._method_for_tt2Val_action()")
                                .setProperty("foreground","0,128,0,255")
                                .setProperty("tooltip","Second event time in S' frame")
                                .getObject();
    panel4 = (JPanel) addElement(new ControlPanel(),"panel4")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("parent","coordinates")
                                .setProperty("layout","border")
                                .setProperty("visible","showSecond")
                                .getObject();
    // Uses six decimal places where the other coordinate fields use three, so 0.1234567 is shown
    // as x'2 = 0.123457.
    xx2Val = (JTextField) addElement(new ControlParsedNumberField(),"xx2Val")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("position","center")
                                .setProperty("parent","panel4")
                                .setProperty("variable","xx2")
                                .setProperty("format","x''2 = 0.######")
                                .setProperty("editable","showSecond")
                                .setProperty("action","_model._method_for_xx2Val_action()")
                                .setProperty("foreground","0,128,0,255")
                                .setProperty("tooltip","Second event position in S' frame")
                                .getObject();
    // East side of Top with two rows: the beta and gamma fields above, the slider below.
    velocity = (JPanel) addElement(new ControlPanel(),"velocity")
                                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                  .setProperty("position","east")
                                  .setProperty("parent","Top")
                                  .setProperty("layout","GRID:2,1,0,0")
                                  .getObject();
    // One row, two cells: betaValue on the left, gammaValue on the right.
    betagamma = (JPanel) addElement(new ControlPanel(),"betagamma")
                                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                    .setProperty("position","center")
                                    .setProperty("parent","velocity")
                                    .setProperty("layout","GRID:1,2,0,0")
                                    .getObject();
    // Bound to beta and shown with six decimal places; entering a value runs the model's betaValue
    // action.
    betaValue = (JTextField) addElement(new ControlParsedNumberField(),"betaValue")
                                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                 .setProperty("parent","betagamma")
                                 .setProperty("variable","beta")
                                 .setProperty("format","v/c = 0.######")
                                 .setProperty("action","_model._method_for_betaValue_action()")
                                 .setProperty("foreground","RED")
                                 .setProperty("tooltip","Dimensionless velocity of S' frame in S frame")
                                 .getObject();
    // Bound to gamma, not editable and without an action, so it only displays what propagateValues
    // sends.
    gammaValue = (JTextField) addElement(new ControlParsedNumberField(),"gammaValue")
                                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                  .setProperty("parent","betagamma")
                                  .setProperty("variable","gamma")
                                  .setProperty("format","$\\gamma$ = 0.######")
                                  .setProperty("editable","false")
                                  .setProperty("tooltip","Lorentz factor")
                                  .getObject();
    // Slider bound to dbeta from -1 to 1 with 21 ticks, one every 0.1, since 2 divided into 20
    // intervals gives 0.1. closest true snaps the value to the nearest tick, so a position near
    // 0.43 gives 0.4. Dragging runs the model's drag action.
    bbetaValue = (JSliderDouble) addElement(new ControlSlider(),"bbetaValue")
                                           .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                           .setProperty("parent","velocity")
                                           .setProperty("variable","dbeta")
                                           .setProperty("minimum","-1.0")
                                           .setProperty("maximum","1.0")
                                           .setProperty("ticks","21")
                                           .setProperty("closest","true")
                                           .setProperty("dragaction","_model._method_for_bbetaValue_dragaction()")
                                           .setProperty("foreground","RED")
                                           .setProperty("tooltip","Dimensionless velocity of S' frame in S frame")
                                           .getObject();
    // Two rows of six cells filled in add order: the S label, its three checkboxes, the Two events
    // box and the interval panel in row one; the S' label, its three checkboxes, the Light cones
    // box and the reset button in row two.
    Bottom = (JPanel) addElement(new ControlPanel(),"Bottom")
                                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                 .setProperty("position","south")
                                 .setProperty("parent","Values")
                                 .setProperty("layout","GRID:2,6,0,0")
                                 .setProperty("border","2,2,2,2")
                                 .setProperty("borderType","RAISED_ETCHED")
                                 .getObject();
    // Red row heading for the S checkboxes.
    labelSf = (JLabel) addElement(new ControlLabel(),"labelSf")
                              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                              .setProperty("parent","Bottom")
                              .setProperty("text","  S frame:")
                              .setProperty("foreground","RED")
                              .setProperty("tooltip","Show properties of S frame")
                              .getObject();
    // Bound to showAxesS, which shows ttS and xxS in the S' panel; the red axes in the S panel
    // bind no flag.
    axesValue = (JCheckBox) addElement(new ControlCheckBox(),"axesValue")
                                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                    .setProperty("parent","Bottom")
                                    .setProperty("variable","showAxesS")
                                    .setProperty("selected","false")
                                    .setProperty("text","Axes")
                                    .setProperty("foreground","RED")
                                    .setProperty("tooltip","Show S axes in both diagrams")
                                    .getObject();
    // Bound to showSimultaneousS, which shows simS in the S panel and sim2SS in the S' panel.
    SimulValue = (JCheckBox) addElement(new ControlCheckBox(),"SimulValue")
                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                     .setProperty("parent","Bottom")
                                     .setProperty("variable","showSimultaneousS")
                                     .setProperty("selected","false")
                                     .setProperty("text","Simultaneous")
                                     .setProperty("foreground","RED")
                                     .setProperty("tooltip","Show events simultaneous in S")
                                     .getObject();
    // Bound to showPositionS, which shows posS; the position elements for the second point use
    // computed visibility instead.
    posValue = (JCheckBox) addElement(new ControlCheckBox(),"posValue")
                                   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                   .setProperty("parent","Bottom")
                                   .setProperty("variable","showPositionS")
                                   .setProperty("selected","false")
                                   .setProperty("text","Same position")
                                   .setProperty("foreground","RED")
                                   .setProperty("tooltip","Show events with the same position in S")
                                   .getObject();
    // Bound to showSecond, the flag behind the magenta markers, the wrappers of the second-point
    // fields and the interval panel; its mnemonic is w.
    secondValue = (JCheckBox) addElement(new ControlCheckBox(),"secondValue")
                                       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                       .setProperty("parent","Bottom")
                                       .setProperty("variable","showSecond")
                                       .setProperty("selected","false")
                                       .setProperty("text","Two events")
                                       .setProperty("mnemonic","w")
                                       .setProperty("tooltip","Show second event")
                                       .getObject();
    // Holds the ds2 readout and is shown only while showSecond is true.
    interval = (JPanel) addElement(new ControlPanel(),"interval")
                                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                  .setProperty("parent","Bottom")
                                  .setProperty("layout","border")
                                  .setProperty("visible","showSecond")
                                  .getObject();
    // Read-only readout of ds2 with three decimals and no action.
    ds2interval = (JTextField) addElement(new ControlParsedNumberField(),"ds2interval")
                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                     .setProperty("position","center")
                                     .setProperty("parent","interval")
                                     .setProperty("variable","ds2")
                                     .setProperty("format","$\\Delta$s2 = 0.###")
                                     .setProperty("editable","false")
                                     .setProperty("tooltip","Space-time interval")
                                     .getObject();
    // Green row heading for the S' checkboxes.
    labelSf2 = (JLabel) addElement(new ControlLabel(),"labelSf2")
                                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                .setProperty("parent","Bottom")
                                .setProperty("text","  S' frame:")
                                .setProperty("foreground","0,128,0,255")
                                .setProperty("tooltip","Show properties of S' frame")
                                .getObject();
    // Bound to showAxesSS, which shows tSS and xSS in the S panel; unlike the other checkboxes it
    // is given no selected value, here or in reset.
    axesValue2 = (JCheckBox) addElement(new ControlCheckBox(),"axesValue2")
                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                     .setProperty("parent","Bottom")
                                     .setProperty("variable","showAxesSS")
                                     .setProperty("text","Axes")
                                     .setProperty("foreground","0,128,0,255")
                                     .setProperty("tooltip","Show S' axes in both diagrams")
                                     .getObject();
    // Bound to showSimultaneousSS, which shows simSS in the S panel and sim2S in the S' panel.
    SimulValue2 = (JCheckBox) addElement(new ControlCheckBox(),"SimulValue2")
                                      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                      .setProperty("parent","Bottom")
                                      .setProperty("variable","showSimultaneousSS")
                                      .setProperty("selected","false")
                                      .setProperty("text","Simultaneous")
                                      .setProperty("foreground","0,128,0,255")
                                      .setProperty("tooltip","Show events simultaneous in S'")
                                      .getObject();
    // Bound to showPositionSS, which shows pos2S; the escaped S\' in the tooltip is the same
    // single apostrophe in Java.
    posValue2 = (JCheckBox) addElement(new ControlCheckBox(),"posValue2")
                                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                    .setProperty("parent","Bottom")
                                    .setProperty("variable","showPositionSS")
                                    .setProperty("selected","false")
                                    .setProperty("text","Same position")
                                    .setProperty("foreground","0,128,0,255")
                                    .setProperty("tooltip","Show events with the same position in frame S\'")
                                    .getObject();
    // Bound to showCones, the direct visibility flag of lc11 to lc14 and lcc11 to lcc14; its
    // mnemonic is l.
    coneValue2 = (JCheckBox) addElement(new ControlCheckBox(),"coneValue2")
                                     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                     .setProperty("parent","Bottom")
                                     .setProperty("variable","showCones")
                                     .setProperty("selected","false")
                                     .setProperty("text","Light cones")
                                     .setProperty("mnemonic","l")
                                     .setProperty("tooltip","Show light cones")
                                     .getObject();
    // The icon is loaded from a classpath resource path, and a click runs the model's resetButton
    // action; its mnemonic is r.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
                                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                    .setProperty("parent","Bottom")
                                    .setProperty("text","Reset")
                                    .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
                                    .setProperty("mnemonic","r")
                                    .setProperty("action","_model._method_for_resetButton_action()")
                                    .setProperty("tooltip","Reset all values")
                                    .getObject();
  }

  /**
   * Resets the visualization
   */
  public void reset() {
    // Re-applies only the literal properties of each element. Bound names, percent expressions,
    // parents, positions, actions and visibility are left untouched, and Main gets back only its
    // title and visibility, not its size, location or exit settings. The hidden _TOP_SECRET_ frame
    // is not looked up at all.
    getElement("Main").setProperty("title","Minkowski diagrams")
                      .setProperty("visible","true");
    // The returned element is not used; Upper has only structural properties, so there is nothing
    // literal to restore.
    getElement("Upper");
    getElement("Sframe").setProperty("borderType","TITLED")
                        .setProperty("borderColor","RED")
                        .setProperty("borderTitle","S reference frame")
                        .setProperty("borderPosition","ABOVE_TOP")
                        .setProperty("borderJustification","CENTER")
                        .setProperty("background","WHITE")
                        .setProperty("foreground","RED");
    // Smink gets back autoscale, square and readout patterns; its limits, which are bound or
    // computed, are not set here.
    getElement("Smink").setProperty("autoscaleX","false")
                       .setProperty("autoscaleY","false")
                       .setProperty("square","true")
                       .setProperty("xFormat","x = 0.###")
                       .setProperty("yFormat","ct = 0.###")
                       .setProperty("tooltip","Use the mouse to move events");
    // Only colours and enabled state are restored; tSS keeps its computed geometry and its
    // showAxesSS binding.
    getElement("tSS").setProperty("enabledSecondary","false")
                     .setProperty("enabled","false")
                     .setProperty("color","0,128,0,255")
                     .setProperty("secondaryColor","0,128,0,255");
    getElement("xSS").setProperty("enabledSecondary","false")
                     .setProperty("enabled","false")
                     .setProperty("color","0,128,0,255")
                     .setProperty("secondaryColor","0,128,0,255");
    getElement("tAxis").setProperty("sizex","0")
                       .setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("color","RED")
                       .setProperty("secondaryColor","RED")
                       .setProperty("stroke","2");
    getElement("xAxis").setProperty("sizey","0")
                       .setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("color","RED")
                       .setProperty("secondaryColor","RED")
                       .setProperty("stroke","2");
    // The curve expressions are set again exactly as in createControl, so a change to a formula
    // must be made in both places.
    getElement("simSS").setProperty("variable","t")
                       .setProperty("functionx","t")
                       .setProperty("functiony","t1-(x1-t)*beta")
                       .setProperty("javaSyntax","false")
                       .setProperty("color","0,128,0,255")
                       .setProperty("enabled","false");
    // posSS0 regains its zero x extent, style and colour; its computed start, length and
    // visibility are left alone.
    getElement("posSS0").setProperty("sizex","0")
                        .setProperty("enabledSecondary","false")
                        .setProperty("enabled","false")
                        .setProperty("style","SEGMENT")
                        .setProperty("color","0,128,0,255");
    getElement("posSS").setProperty("variable","t")
                       .setProperty("functionx","t")
                       .setProperty("functiony","t1-(x1-t)/beta")
                       .setProperty("javaSyntax","false")
                       .setProperty("color","0,128,0,255")
                       .setProperty("enabled","false");
    getElement("simS").setProperty("sizey","0")
                      .setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","RED")
                      .setProperty("secondaryColor","RED");
    getElement("posS").setProperty("sizex","0")
                      .setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","RED")
                      .setProperty("secondaryColor","RED");
    getElement("simSS2").setProperty("variable","t")
                        .setProperty("functionx","t")
                        .setProperty("functiony","t2-(x2-t)*beta")
                        .setProperty("javaSyntax","false")
                        .setProperty("color","0,128,0,255")
                        .setProperty("enabled","false");
    getElement("posSS02").setProperty("sizex","0")
                         .setProperty("enabledSecondary","false")
                         .setProperty("enabled","false")
                         .setProperty("style","SEGMENT")
                         .setProperty("color","0,128,0,255");
    getElement("posSS2").setProperty("variable","t")
                        .setProperty("functionx","t")
                        .setProperty("functiony","t2-(x2-t)/beta")
                        .setProperty("javaSyntax","false")
                        .setProperty("color","0,128,0,255")
                        .setProperty("enabled","false");
    getElement("simS2").setProperty("sizey","0")
                       .setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","RED")
                       .setProperty("secondaryColor","RED");
    getElement("posS2").setProperty("sizex","0")
                       .setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","RED")
                       .setProperty("secondaryColor","RED");
    // The segments regain style and colour; their anchors, extents and visibility stay as bound.
    getElement("lc11").setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","BLUE");
    getElement("lc12").setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","BLUE");
    getElement("lc13").setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","BLUE");
    getElement("lc14").setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","BLUE");
    getElement("lc21").setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","MAGENTA");
    getElement("lc22").setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","MAGENTA");
    getElement("lc23").setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","MAGENTA");
    getElement("lc24").setProperty("enabledSecondary","false")
                      .setProperty("enabled","false")
                      .setProperty("style","SEGMENT")
                      .setProperty("color","MAGENTA");
    // The label's literal x of 1.25 is restored, while its computed y is left alone.
    getElement("tLabel").setProperty("x","1.25")
                        .setProperty("enabled","false")
                        .setProperty("text","ct")
                        .setProperty("color","RED")
                        .setProperty("font","Monospaced,ITALIC,12");
    getElement("xLabel").setProperty("y","1")
                        .setProperty("enabled","false")
                        .setProperty("text","x")
                        .setProperty("color","RED")
                        .setProperty("font","Monospaced,ITALIC,12");
    // Marker size, colours and enabled state are restored; the position binding and drag action
    // are not touched.
    getElement("eventS1").setProperty("sizex",".4")
                         .setProperty("sizey",".4")
                         .setProperty("enabled","true")
                         .setProperty("secondaryColor","BLUE")
                         .setProperty("color","BLUE");
    getElement("eventS2").setProperty("sizex",".4")
                         .setProperty("sizey",".4")
                         .setProperty("enabled","true")
                         .setProperty("secondaryColor","MAGENTA")
                         .setProperty("color","MAGENTA");
    getElement("SSframe").setProperty("borderType","TITLED")
                         .setProperty("borderColor","0,128,0,255")
                         .setProperty("borderTitle","S' reference frame")
                         .setProperty("borderPosition","ABOVE_TOP")
                         .setProperty("borderJustification","CENTER")
                         .setProperty("background","WHITE")
                         .setProperty("foreground","0,128,0,255");
    getElement("SSmink").setProperty("autoscaleX","false")
                        .setProperty("autoscaleY","false")
                        .setProperty("square","true")
                        .setProperty("xFormat","x = 0.###")
                        .setProperty("yFormat","ct = 0.###")
                        .setProperty("tooltip","Use the mouse to move events");
    getElement("ttS").setProperty("enabledSecondary","false")
                     .setProperty("enabled","false")
                     .setProperty("color","RED")
                     .setProperty("secondaryColor","RED");
    getElement("xxS").setProperty("enabledSecondary","false")
                     .setProperty("enabled","false")
                     .setProperty("color","RED")
                     .setProperty("secondaryColor","RED");
    getElement("ttAxis").setProperty("sizex","0")
                        .setProperty("enabledSecondary","false")
                        .setProperty("enabled","false")
                        .setProperty("color","0,128,0,255")
                        .setProperty("secondaryColor","0,128,0,255")
                        .setProperty("stroke","2");
    getElement("xxAxis").setProperty("sizey","0")
                        .setProperty("enabledSecondary","false")
                        .setProperty("enabled","false")
                        .setProperty("color","0,128,0,255")
                        .setProperty("secondaryColor","0,128,0,255")
                        .setProperty("stroke","2");
    // Same expression as in createControl, with the plus sign that gives slope -beta in the S'
    // panel.
    getElement("sim2SS").setProperty("variable","t")
                        .setProperty("functionx","t")
                        .setProperty("functiony","tt1+(xx1-t)*beta")
                        .setProperty("javaSyntax","false")
                        .setProperty("color","RED")
                        .setProperty("enabled","false");
    getElement("pos2SS0").setProperty("sizex","0")
                         .setProperty("enabledSecondary","false")
                         .setProperty("enabled","false")
                         .setProperty("style","SEGMENT")
                         .setProperty("color","RED");
    getElement("pos2SS").setProperty("variable","t")
                        .setProperty("functionx","t")
                        .setProperty("functiony","tt1+(xx1-t)/beta")
                        .setProperty("javaSyntax","false")
                        .setProperty("color","RED")
                        .setProperty("enabled","false");
    getElement("sim2S").setProperty("sizey","0")
                       .setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","0,128,0,255")
                       .setProperty("secondaryColor","0,128,0,255");
    getElement("pos2S").setProperty("sizex","0")
                       .setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","0,128,0,255")
                       .setProperty("secondaryColor","0,128,0,255");
    getElement("sim2SS2").setProperty("variable","t")
                         .setProperty("functionx","t")
                         .setProperty("functiony","tt2+(xx2-t)*beta")
                         .setProperty("javaSyntax","false")
                         .setProperty("color","RED")
                         .setProperty("enabled","false");
    getElement("pos2SS02").setProperty("sizex","0")
                          .setProperty("enabledSecondary","false")
                          .setProperty("enabled","false")
                          .setProperty("style","SEGMENT")
                          .setProperty("color","RED");
    getElement("pos2SS2").setProperty("variable","t")
                         .setProperty("functionx","t")
                         .setProperty("functiony","tt2+(xx2-t)/beta")
                         .setProperty("javaSyntax","false")
                         .setProperty("color","RED")
                         .setProperty("enabled","false");
    getElement("sim2S2").setProperty("sizey","0")
                        .setProperty("enabledSecondary","false")
                        .setProperty("enabled","false")
                        .setProperty("style","SEGMENT")
                        .setProperty("color","0,128,0,255")
                        .setProperty("secondaryColor","0,128,0,255");
    getElement("pos2S2").setProperty("sizex","0")
                        .setProperty("enabledSecondary","false")
                        .setProperty("enabled","false")
                        .setProperty("style","SEGMENT")
                        .setProperty("color","0,128,0,255")
                        .setProperty("secondaryColor","0,128,0,255");
    getElement("ttLabel").setProperty("x","1.5")
                         .setProperty("enabled","false")
                         .setProperty("text","ct'")
                         .setProperty("color","0,128,0,255")
                         .setProperty("font","Monospaced,ITALIC,12");
    getElement("xxLabel").setProperty("y","1")
                         .setProperty("enabled","false")
                         .setProperty("text","x'")
                         .setProperty("color","0,128,0,255")
                         .setProperty("font","Monospaced,ITALIC,12");
    getElement("lcc11").setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","BLUE");
    getElement("lcc12").setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","BLUE");
    getElement("lcc13").setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","BLUE");
    getElement("lcc14").setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","BLUE");
    getElement("lcc21").setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","MAGENTA");
    getElement("lcc22").setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","MAGENTA");
    getElement("lcc23").setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","MAGENTA");
    getElement("lcc24").setProperty("enabledSecondary","false")
                       .setProperty("enabled","false")
                       .setProperty("style","SEGMENT")
                       .setProperty("color","MAGENTA");
    getElement("eventSS1").setProperty("sizex",".4")
                          .setProperty("sizey",".4")
                          .setProperty("enabled","true")
                          .setProperty("secondaryColor","BLUE")
                          .setProperty("color","BLUE");
    getElement("eventSS2").setProperty("sizex",".4")
                          .setProperty("sizey",".4")
                          .setProperty("enabled","true")
                          .setProperty("secondaryColor","MAGENTA")
                          .setProperty("color","MAGENTA");
    // Structural panels are only looked up; they carry no literal properties to restore.
    getElement("Lower");
    getElement("Values");
    getElement("Top").setProperty("background","WHITE");
    getElement("coordinates");
    // Fields get back format, colour and tooltip; the variable binding, action and the
    // showSecond-bound editable state are not reset.
    getElement("t1Val").setProperty("format","ct1 = 0.###")
                       .setProperty("foreground","RED")
                       .setProperty("tooltip","First event time in S frame");
    getElement("x1Val").setProperty("format","x1 = 0.###")
                       .setProperty("foreground","RED")
                       .setProperty("tooltip","First event position in S frame");
    getElement("panel1");
    getElement("t2Val").setProperty("format","ct2 = 0.###")
                       .setProperty("foreground","RED")
                       .setProperty("tooltip","Second event time in S frame");
    getElement("panel2");
    getElement("x2Val").setProperty("format","x2 = 0.###")
                       .setProperty("foreground","RED")
                       .setProperty("tooltip","Second event position in S frame");
    getElement("tt1Val").setProperty("format","ct''1 = 0.###")
                        .setProperty("foreground","0,128,0,255")
                        .setProperty("tooltip","First event time in S' frame");
    getElement("xx1Val").setProperty("format","x''1 = 0.###")
                        .setProperty("foreground","0,128,0,255")
                        .setProperty("tooltip","First event position in S' frame");
    getElement("panel3");
    getElement("tt2Val").setProperty("format","ct''2 = 0.###")
                        .setProperty("foreground","0,128,0,255")
                        .setProperty("tooltip","Second event time in S' frame");
    getElement("panel4");
    getElement("xx2Val").setProperty("format","x''2 = 0.######")
                        .setProperty("foreground","0,128,0,255")
                        .setProperty("tooltip","Second event position in S' frame");
    getElement("velocity");
    getElement("betagamma");
    getElement("betaValue").setProperty("format","v/c = 0.######")
                           .setProperty("foreground","RED")
                           .setProperty("tooltip","Dimensionless velocity of S' frame in S frame");
    // editable false is applied again, so gamma stays read-only after a reset.
    getElement("gammaValue").setProperty("format","$\\gamma$ = 0.######")
                            .setProperty("editable","false")
                            .setProperty("tooltip","Lorentz factor");
    // Slider range, tick count and snapping are restored; its dbeta binding is not.
    getElement("bbetaValue").setProperty("minimum","-1.0")
                            .setProperty("maximum","1.0")
                            .setProperty("ticks","21")
                            .setProperty("closest","true")
                            .setProperty("foreground","RED")
                            .setProperty("tooltip","Dimensionless velocity of S' frame in S frame");
    getElement("Bottom").setProperty("border","2,2,2,2")
                        .setProperty("borderType","RAISED_ETCHED");
    getElement("labelSf").setProperty("text","  S frame:")
                         .setProperty("foreground","RED")
                         .setProperty("tooltip","Show properties of S frame");
    // Each checkbox that was created with selected false gets that value again.
    getElement("axesValue").setProperty("selected","false")
                           .setProperty("text","Axes")
                           .setProperty("foreground","RED")
                           .setProperty("tooltip","Show S axes in both diagrams");
    getElement("SimulValue").setProperty("selected","false")
                            .setProperty("text","Simultaneous")
                            .setProperty("foreground","RED")
                            .setProperty("tooltip","Show events simultaneous in S");
    getElement("posValue").setProperty("selected","false")
                          .setProperty("text","Same position")
                          .setProperty("foreground","RED")
                          .setProperty("tooltip","Show events with the same position in S");
    getElement("secondValue").setProperty("selected","false")
                             .setProperty("text","Two events")
                             .setProperty("mnemonic","w")
                             .setProperty("tooltip","Show second event");
    getElement("interval");
    getElement("ds2interval").setProperty("format","$\\Delta$s2 = 0.###")
                             .setProperty("editable","false")
                             .setProperty("tooltip","Space-time interval");
    getElement("labelSf2").setProperty("text","  S' frame:")
                          .setProperty("foreground","0,128,0,255")
                          .setProperty("tooltip","Show properties of S' frame");
    // axesValue2 gets back only its text, colour and tooltip, matching createControl, where no
    // selected value was given.
    getElement("axesValue2").setProperty("text","Axes")
                            .setProperty("foreground","0,128,0,255")
                            .setProperty("tooltip","Show S' axes in both diagrams");
    getElement("SimulValue2").setProperty("selected","false")
                             .setProperty("text","Simultaneous")
                             .setProperty("foreground","0,128,0,255")
                             .setProperty("tooltip","Show events simultaneous in S'");
    getElement("posValue2").setProperty("selected","false")
                           .setProperty("text","Same position")
                           .setProperty("foreground","0,128,0,255")
                           .setProperty("tooltip","Show events with the same position in frame S\'");
    getElement("coneValue2").setProperty("selected","false")
                            .setProperty("text","Light cones")
                            .setProperty("mnemonic","l")
                            .setProperty("tooltip","Show light cones");
    // The button regains its text, icon, mnemonic and tooltip; its action is not set again.
    getElement("resetButton").setProperty("text","Reset")
                             .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
                             .setProperty("mnemonic","r")
                             .setProperty("tooltip","Reset all values");
    // Every block is cleared, so after a reset propagateValues writes all 33 variables again,
    // including any that were blocked in the middle of an edit.
    __t1_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __t2_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __tt1_canBeChanged__ = true;
    __xx1_canBeChanged__ = true;
    __tt2_canBeChanged__ = true;
    __xx2_canBeChanged__ = true;
    __beta_canBeChanged__ = true;
    __gamma_canBeChanged__ = true;
    __maxbeta_canBeChanged__ = true;
    __ds2_canBeChanged__ = true;
    __dt1_canBeChanged__ = true;
    __dx1_canBeChanged__ = true;
    __dt2_canBeChanged__ = true;
    __dx2_canBeChanged__ = true;
    __dtt1_canBeChanged__ = true;
    __dxx1_canBeChanged__ = true;
    __dtt2_canBeChanged__ = true;
    __dxx2_canBeChanged__ = true;
    __dbeta_canBeChanged__ = true;
    __maxx_canBeChanged__ = true;
    __showCones_canBeChanged__ = true;
    __showSimultaneousS_canBeChanged__ = true;
    __showPositionS_canBeChanged__ = true;
    __showAxesS_canBeChanged__ = true;
    __showSimultaneousSS_canBeChanged__ = true;
    __showPositionSS_canBeChanged__ = true;
    __showAxesSS_canBeChanged__ = true;
    __showSecond_canBeChanged__ = true;
    __axt_canBeChanged__ = true;
    __axx_canBeChanged__ = true;
    __factor_canBeChanged__ = true;
    // The superclass reset runs last, after the literal properties and flags have been restored.
    super.reset();
  }

}
