/*
 * Stand-in for the EJS runtime's ControlAnalyticCurve (org.colos.ejs.library.control.displayejs.ControlAnalyticCurve),
 * written from the calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.geom.Path2D;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A curve of a diagram: the points (functionx, functiony) as its variable runs from min to max. The functions are
 * worked out at every update with the view's variables; a point that is not a finite number is left out.
 */
public class ControlAnalyticCurve extends ControlInteractiveElement {
  private static final int POINTS = 100;
  private static final Pattern NAME = Pattern.compile("[A-Za-z_]\\w*(?!\\w|\\s*\\()");
  private final InteractivePoligon drawable = new InteractivePoligon();

  @Override
  public Object getObject() {
    return drawable;
  }

  @Override
  protected void update() {
    super.update();
    double min = toDouble(getValue("min")), max = toDouble(getValue("max"));
    Expression functionx = function("functionx"), functiony = function("functiony");
    Path2D.Double points = new Path2D.Double();
    boolean gap = true;
    for (int i = 0; i <= POINTS; i++) {
      double x, y, t = min + (max - min) * i / POINTS;
      try {
        x = functionx.setVariable((String) getValue("variable"), t).evaluate();
        y = functiony.setVariable((String) getValue("variable"), t).evaluate();
      } catch (ArithmeticException notANumber) {
        x = y = Double.NaN;
      }
      if (!Double.isFinite(x) || !Double.isFinite(y)) gap = true;
      else if (gap) {
        points.moveTo(x, y);
        gap = false;
      } else points.lineTo(x, y);
    }
    drawable.points = points;
  }

  /** The property's function, with the current values of the view's variables it names. */
  private Expression function(String property) {
    String text = (String) getValue(property);
    Set<String> names = new HashSet<>(Set.of((String) getValue("variable")));
    for (Matcher name = NAME.matcher(text); name.find(); ) {
      if (getVariable(name.group()) != null) names.add(name.group());
    }
    Expression function = new ExpressionBuilder(text).variables(names).build();
    for (String name : names) {
      if (getVariable(name) != null) function.setVariable(name, toDouble(getVariable(name)));
    }
    return function;
  }
}
