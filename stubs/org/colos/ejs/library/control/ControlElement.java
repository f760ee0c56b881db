/*
 * Stand-in for the EJS runtime's view element (org.colos.ejs.library.control.ControlElement), written from the
 * calls in minkowskiView: addElement(...).setProperty(key, value)...getObject(). It is not the EJS library.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

/**
 * One element of a view. A property's value is an action's method call, a %target.method()% call worked out again at
 * every update, the name of a view variable the property is bound to, or a constant.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "dragaction", "onExit", "_ejs_SecondAction_");
  EjsControl control;
  boolean replaced;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, String> links = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /** The Swing component, or the drawable, that this element shows. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    boolean computed = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if (computed || control.isVariable(value)) links.put(property, value);
    else links.remove(property);
    apply(property, links.containsKey(property) ? control.valueOf(value) : value);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    return this;
  }

  /** The property's current value: a String for a constant, a Double or Boolean for a bound or computed one. */
  protected Object getValue(String property) {
    return values.get(property);
  }

  private void apply(String property, Object value) {
    values.put(property, value);
    setValue(property, value);
  }

  /** Re-reads every bound and computed property. */
  protected void update() {
    links.forEach((property, link) -> apply(property, control.valueOf(link)));
  }

  /** Ends a reset of the view. */
  protected void reset() {
  }

  /** Shows a property's value: here the properties every Swing component has. */
  protected void setValue(String property, Object value) {
    if (!(getObject() instanceof JComponent)) return;
    JComponent component = (JComponent) getObject();
    switch (property) {
      case "visible": component.setVisible(toBoolean(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "tooltip": component.setToolTipText(value.toString()); break;
      case "layout": component.setLayout(toLayout(value.toString())); break;
      default:
    }
  }

  /** The container that children are placed in. */
  protected Container getContainer() {
    return (Container) getObject();
  }

  /** Places a child's component at its position ("center", "east", "south", ...). */
  protected void addChild(ControlElement child) {
    String position = (String) child.getValue("position");
    if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
    getContainer().add((Component) child.getObject(), position);
  }

  /** A user's change of the property's value: its variable gets it, then the action runs, if there is one. */
  protected void variableChanged(String property, Object value, String action) {
    String variable = links.get(property);
    if (variable != null) control.variableChanged(variable, value);
    if (action != null) runAction(action);
  }

  /** Whether this window is replaced by its contents, for another program's frame or an applet. */
  protected boolean isReplaced() {
    return replaced;
  }

  /** The current value of a view variable, null if the view has no variable of that name. */
  protected Object getVariable(String name) {
    return control.valueOf(name);
  }

  /** Runs the action, then the second action that updates the simulation. */
  protected void runAction(String action) {
    invokeAction(action);
    if (control.updateSimulation) invokeAction("_ejs_SecondAction_");
  }

  /** Runs the action alone. */
  protected void invokeAction(String action) {
    String call = actions.get(action);
    if (call != null) control.invoke(call);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return Boolean.parseBoolean(String.valueOf(value));
  }

  /** Whole numbers separated by commas, such as "640,460". */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A colour by name ("RED", "green") or as "r,g,b,a". */
  protected static Color toColor(Object value) {
    String name = value.toString();
    if (name.contains(",")) {
      int[] rgba = toInts(name);
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    try {
      return (Color) Color.class.getField(name.toUpperCase()).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Unknown colour " + name, e);
    }
  }

  /** "border", "BORDER:h,v" or "GRID:rows,columns,h,v". */
  protected static LayoutManager toLayout(String layout) {
    String[] parts = layout.split(":");
    int[] numbers = parts.length > 1 ? toInts(parts[1]) : new int[] { 0, 0 };
    if ("border".equalsIgnoreCase(parts[0])) return new BorderLayout(numbers[0], numbers[1]);
    if ("grid".equalsIgnoreCase(parts[0])) return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
    throw new IllegalArgumentException("Unknown layout " + layout);
  }
}
