/*
 * Stand-in for Open Source Physics' OSPRuntime (org.opensourcephysics.display.OSPRuntime), written from the calls in
 * the minkowski simulation. It is not the Open Source Physics library: it has none of its tools, and no Launcher.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the running program. */
public class OSPRuntime {
  /** Whether the library's tools are loaded: the stand-in has none of them. */
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true,
      loadExportTool = true;

  /** Whether the program runs inside the Open Source Physics Launcher: never, here. */
  public static boolean isLauncherMode() {
    return false;
  }

  /**
   * Uses the look and feel of that name (as UIManager lists them: Metal, Nimbus, ...) or class name, with its own
   * window decorations or not.
   */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = lookAndFeel;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception e) {
      System.err.println("Look and feel not found: " + lookAndFeel);
    }
  }
}
