/*
 * Host stand-in: the part of an applet host (a browser or an applet viewer, none of which is served here) that runs
 * minkowskiApplet. It is an example, not part of the simulation.
 */
package hosts;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

import users.ehu.jma.special_relativity.minkowski_pkg.minkowskiApplet;

/**
 * Gives minkowskiApplet its code base, the folder its classes are in, places it in a frame, and calls init() and
 * start(); closing the frame calls stop() and ends the program.
 */
@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) {
    minkowskiApplet applet = new minkowskiApplet();
    URL codeBase = minkowskiApplet.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return true;
      }

      public URL getDocumentBase() {
        return codeBase;
      }

      public URL getCodeBase() {
        return codeBase;
      }

      public String getParameter(String name) {
        return null;
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {
      }
    });
    JFrame frame = new JFrame("minkowskiApplet");
    frame.getContentPane().add(applet);
    applet.init();
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        System.exit(0);
      }
    });
    frame.setSize(640, 483);
    frame.setVisible(true);
  }
}
