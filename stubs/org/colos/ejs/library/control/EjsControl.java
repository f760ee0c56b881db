/*
 * Stand-in for the EJS runtime's EjsControl (org.colos.ejs.library.control.EjsControl), written from the calls in
 * minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * Holds a view's variables, its elements and the targets of their method calls. The generated view fills in how
 * its variables are copied from the model (propagateValues) and back into it (read).
 */
public abstract class EjsControl {
  private static int defaultScreen;
  private final Simulation simulation;
  private final String replaceName;
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  boolean updateSimulation = true;

  /**
   * With a replaceName, the window element of that name opens no window: its contents are its component, for
   * the owner frame's program to place, or, when the simulation runs in an applet, they show inside the applet.
   */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  /** The monitor the windows open on. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public static int getDefaultScreen() {
    return defaultScreen;
  }

  /** Copies the model's values into the view's variables. */
  public abstract void propagateValues();

  /** Copies a view variable's value into the model. */
  public abstract void read(String variable);

  /** Names an object whose public methods the elements' properties and actions call. */
  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Runs the model's initialization pages, so that the view starts from the model's initial values. */
  public void initialize() {
    simulation.getModel()._initializeModel();
  }

  /** Whether a user's change in an element runs the element's second action (the simulation's update). */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Where a Web Start program's files are: the stand-in finds its resources on the class path. */
  public void setUserCodebase(URL codebase) {
  }

  /** The stand-in offers no menu of the elements. */
  public void addElementsMenuEntries() {
  }

  /** Runs the method call when the user changes the variable. */
  public void addListener(String variable, String action) {
    listeners.put(variable, action);
  }

  /** Copies a variable the user changed into the model. */
  public void apply(String variable) {
    read(variable);
  }

  public double getDouble(String variable) {
    return ((Number) variables.get(variable)).doubleValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) variables.get(variable);
  }

  public void setValue(String variable, double value) {
    variables.put(variable, value);
  }

  public void setValue(String variable, boolean value) {
    variables.put(variable, value);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.replaced = name.equals(replaceName);
    elements.put(name, element);
    if (element.replaced && simulation.getModel()._getApplet() != null) {
      simulation.getModel()._getApplet().setContentPane((Container) element.getObject());
    }
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public Component getComponent(String name) {
    return (Component) getElement(name).getObject();
  }

  /** Copies the model's values into the variables and refreshes every element. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Ends a reset of the view: the windows that waited for it open. */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Closes the view's windows. */
  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
  }

  boolean isVariable(String name) {
    return variables.containsKey(name);
  }

  /** The value of a variable, or of a %target.method()% call. */
  Object valueOf(String link) {
    return link.startsWith("%") ? invoke(link.substring(1, link.length() - 1)) : variables.get(link);
  }

  /** A user's change of a variable: it is stored, and its listener copies it into the model. */
  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    String listener = listeners.get(variable);
    if (listener != null) invoke(listener);
  }

  /**
   * Calls "target.method()", or "method()" or "method("argument")" on the first target that has it (this view
   * last), and returns what it returns.
   */
  Object invoke(String call) {
    int open = call.indexOf('(');
    int dot = call.lastIndexOf('.', open);
    String name = call.substring(dot + 1, open);
    String argument = call.substring(open + 1, call.lastIndexOf(')')).replace("\"", "").trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument };
    List<Object> candidates = new ArrayList<>();
    if (dot >= 0) candidates.add(targets.get(call.substring(0, dot)));
    else {
      candidates.addAll(targets.values());
      candidates.add(this);
    }
    for (Object target : candidates) {
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(name) || method.getParameterCount() != arguments.length) continue;
        try {
          return method.invoke(target, arguments);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(call, e);
        }
      }
    }
    throw new IllegalArgumentException("No target has " + call);
  }
}
