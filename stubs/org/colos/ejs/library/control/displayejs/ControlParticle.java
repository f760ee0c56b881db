/*
 * Stand-in for the EJS runtime's ControlParticle (org.colos.ejs.library.control.displayejs.ControlParticle), written
 * from the calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/** A point of a diagram; a drag puts its new x and y into their variables, then the drag action runs. */
public class ControlParticle extends ControlInteractiveElement {
  private final InteractiveParticle drawable = new InteractiveParticle(() -> dragged());

  @Override
  public Object getObject() {
    return drawable;
  }

  @Override
  protected void setValue(String property, Object value) {
    if ("secondaryColor".equals(property)) drawable.secondaryColor = toColor(value);
    else super.setValue(property, value);
  }

  private void dragged() {
    variableChanged("x", drawable.x, null);
    variableChanged("y", drawable.y, "dragaction");
  }
}
