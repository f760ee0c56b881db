/*
 * Stand-in for the EJS runtime's ControlFrame (org.colos.ejs.library.control.swing.ControlFrame), written from the
 * calls in minkowskiView. It is not the EJS library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. With waitForReset, it opens at the end of the view's first reset. When it is replaced, it opens no
 * window and its element is its contents.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, released;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        invokeAction("onExit");
        if (toBoolean(getValue("exit"))) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return isReplaced() ? frame.getContentPane() : frame;
  }

  @Override
  protected Container getContainer() {
    return frame.getContentPane();
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": getContainer().setLayout(toLayout(value.toString())); break;
      case "background": getContainer().setBackground(toColor(value)); break;
      case "size": frame.setSize(toInts(value)[0], toInts(value)[1]); break;
      case "location": {
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        Rectangle screen = screens[Math.min(EjsControl.getDefaultScreen(), screens.length - 1)].getDefaultConfiguration().getBounds();
        frame.setLocation(screen.x + toInts(value)[0], screen.y + toInts(value)[1]);
        break;
      }
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default:
    }
  }

  @Override
  protected void reset() {
    released = true;
    show();
  }

  private void show() {
    frame.setVisible(!isReplaced() && visible && (released || !waitForReset));
  }
}
