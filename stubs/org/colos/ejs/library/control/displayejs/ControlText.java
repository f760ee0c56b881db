/*
 * Stand-in for the EJS runtime's ControlText (org.colos.ejs.library.control.displayejs.ControlText), written from the
 * calls in minkowskiView. It is not the EJS library: it is not drawn yet.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

/** An element of a diagram. */
public class ControlText extends ControlElement {
  private final InteractiveText drawable = new InteractiveText();

  @Override
  public Object getObject() {
    return drawable;
  }
}
