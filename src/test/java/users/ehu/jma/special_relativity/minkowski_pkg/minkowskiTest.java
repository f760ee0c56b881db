/*
 * Drives the minkowski simulation as a user would, through the Swing components of its view, and
 * checks the resulting texts, visibility flags and painted pixels. Most tests call start, which
 * builds a model and keeps it in the model field, so closeWindows can call _onExit after each
 * test. Helpers run every edit, click and mouse event on the Swing event thread with
 * invokeAndWait, so the model and view have finished updating before the assertions read them.
 * Windows are found by title through Frame.getFrames, and text fields are searched recursively
 * through containers. One test starts a separate JVM to see that closing the window ends the
 * program.
 */
package users.ehu.jma.special_relativity.minkowski_pkg;

import static org.junit.Assert.*;

import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The program at work, through its own window. */
public class minkowskiTest {
  /**
   * Set only by start; tests that start the program another way leave it null, so closeWindows
   * skips them and they dispose of their own windows.
   */
  private minkowski model;

  @After
  public void closeWindows() {
    // Runs after every test, passed or failed, so a test's window is gone before mainWindow
    // searches for one in the next test.
    if (model != null) model._onExit();
  }

  private minkowskiView start() {
    model = new minkowski(new String[0]);
    // The view comes from the model's _view field, so tests reach its elements directly by their
    // field names.
    return model._view;
  }

  private static void type(JTextField field, String text) throws Exception {
    // setText alone fires no action; postActionEvent notifies the field's action listeners as
    // pressing Enter would, which is what makes the view read the entry.
    SwingUtilities.invokeAndWait(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  private static Frame mainWindow() {
    for (Frame frame : Frame.getFrames()) {
      // Only a showing frame with this title counts, so disposed windows from earlier tests are
      // skipped.
      if (frame.isShowing() && "Minkowski diagrams".equals(frame.getTitle())) return frame;
    }
    throw new AssertionError("no window");
  }

  private static List<JTextField> fields(Container container) {
    List<JTextField> fields = new ArrayList<>();
    // Depth-first in component order; a JTextField is itself a Container, but the first branch
    // takes it, so it is never searched into.
    for (Component component : container.getComponents()) {
      if (component instanceof JTextField) fields.add((JTextField) component);
      else if (component instanceof Container) fields.addAll(fields((Container) component));
    }
    return fields;
  }

  private static List<String> fieldTexts(Container container) {
    return fields(container).stream().map(JTextField::getText).collect(Collectors.toList());
  }

  private static JTextField field(Container container, String text) {
    // Exact match on the whole text, such as "ct1 = 2"; orElseThrow fails the test when no field
    // matches.
    return fields(container).stream().filter(field -> field.getText().equals(text)).findFirst().orElseThrow();
  }

  private static boolean windowOpen() {
    // Same test as mainWindow, but answers false instead of failing, for checks that no window of
    // the program's own opened.
    return Arrays.stream(Frame.getFrames()).anyMatch(frame -> frame.isShowing() && "Minkowski diagrams".equals(frame.getTitle()));
  }

  /** An applet as a host gives it: with a code base, the folder its classes are in. */
  private static minkowskiApplet applet() {
    minkowskiApplet applet = new minkowskiApplet();
    // The code base is the class-path location of minkowskiApplet's classes; the proxy returns it
    // for getCodeBase and null for every other stub method.
    URL codeBase = minkowskiApplet.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub((AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(),
        new Class<?>[] { AppletStub.class }, (stub, method, arguments) -> method.getName().equals("getCodeBase") ? codeBase : null));
    return applet;
  }

  /** Presses the mouse at world point (x, y) of the panel, drags it to (toX, toY) and releases it there. */
  private static void drag(DrawingPanel2D panel, double x, double y, double toX, double toY) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // World coordinates become pixels through the panel's own toPixels and are rounded. For
      // example, drag(view.Smink, 2, 2, 0, 3) presses on the event at x = 2, ct = 2 and releases
      // at x = 0, ct = 3, with button 1 held throughout.
      Point2D from = panel.toPixels(x, y), to = panel.toPixels(toX, toY);
      int[][] steps = { { MouseEvent.MOUSE_PRESSED, (int) Math.round(from.getX()), (int) Math.round(from.getY()) },
          { MouseEvent.MOUSE_DRAGGED, (int) Math.round(to.getX()), (int) Math.round(to.getY()) },
          { MouseEvent.MOUSE_RELEASED, (int) Math.round(to.getX()), (int) Math.round(to.getY()) } };
      for (int[] step : steps) {
        panel.dispatchEvent(new MouseEvent(panel, step[0], System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
            step[1], step[2], 1, false, MouseEvent.BUTTON1));
      }
    });
  }

  private static double number(JTextField field) {
    // Parses the text after the last '='; "ct'1 = 2.25" gives " 2.25", whose leading space
    // parseDouble ignores, and text with no '=' is parsed whole.
    return Double.parseDouble(field.getText().substring(field.getText().lastIndexOf('=') + 1));
  }

  /** Whether the panel, as painted now, has a pixel of mostly that colour (0xRRGGBB) within 2 pixels of (x, y). */
  private static boolean painted(DrawingPanel2D panel, double x, double y, int colour) throws Exception {
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() -> {
      Graphics2D graphics = image.createGraphics();
      // Paints into an offscreen RGB image on the event thread; a panel of zero width or height
      // would make the BufferedImage constructor throw.
      panel.paint(graphics);
      graphics.dispose();
    });
    Point2D at = panel.toPixels(x, y);
    for (int i = -2; i <= 2; i++) {
      for (int j = -2; j <= 2; j++) {
        // Scans the 5 by 5 pixels around the point; a point within 2 pixels of the panel's edge
        // makes getRGB throw.
        int rgb = image.getRGB((int) Math.round(at.getX()) + i, (int) Math.round(at.getY()) + j), distance = 0;
        // Sums the absolute differences of the blue, green and red bytes: 0x10881a against
        // 0x008000 gives 26 + 8 + 16 = 50, below 120, so it matches.
        for (int shift = 0; shift < 24; shift += 8) distance += Math.abs((rgb >> shift & 255) - (colour >> shift & 255));
        if (distance < 120) return true;
      }
    }
    return false;
  }

  @Test
  public void startOpensTheWindowWithTheInitialValues() {
    minkowski.main(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
    Frame window = mainWindow();
    try {
      assertEquals(640, window.getWidth());
      assertEquals(460, window.getHeight());
      assertTrue(fieldTexts(window).containsAll(
          List.of("ct1 = 2", "x1 = 2", "ct'1 = 1", "x'1 = 1", "v/c = 0.6", "\u03b3 = 1.25")));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Disposed here because model stays null for this test.
      window.dispose();
    }
  }

  @Test
  public void typingSCoordinatesTransformsThemIntoSPrime() throws Exception {
    minkowskiView view = start();
    // With v/c = 0.6 and γ = 1.25, the event ct1 = 3, x1 = 2 gives ct'1 = 1.25·(3 − 0.6·2) = 2.25
    // and x'1 = 1.25·(2 − 0.6·3) = 0.25.
    type(view.t1Val, "3");
    assertEquals("ct'1 = 2.25", view.tt1Val.getText());
    assertEquals("x'1 = 0.25", view.xx1Val.getText());
    assertEquals("\u0394s2 = 15", view.ds2interval.getText());
  }

  @Test
  public void anEntryThatIsNotANumberChangesNothing() throws Exception {
    minkowskiView view = start();
    type(view.t1Val, "abc");
    assertEquals("ct1 = 2", view.t1Val.getText());
    assertEquals(2.0, model.t1, 0);
    type(view.betaValue, "");
    assertEquals("v/c = 0.6", view.betaValue.getText());
  }

  @Test
  public void typingSPrimeCoordinatesTransformsThemBackIntoS() throws Exception {
    minkowskiView view = start();
    // The entry is accepted with or without its "ct'1 = " prefix. Going back: ct1 = 1.25·(2.25 +
    // 0.6·0.25) = 3 and x1 = 1.25·(0.25 + 0.6·2.25) = 2.
    type(view.tt1Val, "ct'1 = 2.25");
    type(view.xx1Val, "0.25");
    assertEquals("ct1 = 3", view.t1Val.getText());
    assertEquals("x1 = 2", view.x1Val.getText());
  }

  @Test
  public void typedVelocityGivesGammaAndIsHeldBelowLight() throws Exception {
    minkowskiView view = start();
    type(view.betaValue, "0");
    assertEquals("\u03b3 = 1", view.gammaValue.getText());
    assertEquals("ct'1 = 2", view.tt1Val.getText());
    // Speeds of 1.5 and −3 are held at ±0.999999, where γ = 1/sqrt(1 − 0.999999²) ≈ 707.107.
    type(view.betaValue, "1.5");
    assertEquals("v/c = 0.999999", view.betaValue.getText());
    assertEquals("\u03b3 = 707.106958", view.gammaValue.getText());
    assertEquals(view.bbetaValue.getMaximum(), view.bbetaValue.getValue());
    type(view.betaValue, "-3");
    assertEquals("v/c = -0.999999", view.betaValue.getText());
  }

  @Test
  public void theFrameAxesTiltWithTheVelocity() throws Exception {
    minkowskiView view = start();
    click(view.axesValue);
    click(view.axesValue2);
    click(view.SimulValue2);
    // (4, 5) lies on x = 0.8·ct and (5, 4) on ct = 0.8·x, the lines a frame at v/c = 0.8 tilts its
    // axes to, while (3, 5) lies on neither; in the S′ diagram, the red points lie on the mirrored
    // lines x' = −0.8·ct' and ct' = −0.8·x'.
    type(view.betaValue, "0.8");
    assertTrue(painted(view.Smink, 7, 6, 0x008000));
    assertTrue(painted(view.Smink, 4, 5, 0x008000));
    assertTrue(painted(view.Smink, 5, 4, 0x008000));
    assertFalse(painted(view.Smink, 3, 5, 0x008000));
    assertTrue(painted(view.SSmink, -4, 5, 0xff0000));
    assertTrue(painted(view.SSmink, 5, -4, 0xff0000));
  }

  @Test
  public void theSliderSnapsToTheClosestTick() throws Exception {
    minkowskiView view = start();
    // 912 is not a tick, so the slider snaps to the closest one: v/c = 0.8, γ = 1/sqrt(1 − 0.64) ≈
    // 1.666667, and ct'1 = 1.666667·(2 − 0.8·2) ≈ 0.667.
    SwingUtilities.invokeAndWait(() -> view.bbetaValue.setValue(912));
    assertEquals("v/c = 0.8", view.betaValue.getText());
    assertEquals("\u03b3 = 1.666667", view.gammaValue.getText());
    assertEquals("ct'1 = 0.667", view.tt1Val.getText());
  }

  @Test
  public void draggingAnEventInTheSDiagramTransformsItIntoSPrime() throws Exception {
    minkowskiView view = start();
    // Releasing at x = 0, ct = 3 gives ct'1 = 1.25·3 = 3.75 and x'1 = −1.25·0.6·3 = −2.25; the
    // tolerances allow for rounding to whole pixels.
    drag(view.Smink, 2, 2, 0, 3);
    assertEquals(0, number(view.x1Val), 0.05);
    assertEquals(3, number(view.t1Val), 0.05);
    assertEquals(3.75, number(view.tt1Val), 0.1);
    assertEquals(-2.25, number(view.xx1Val), 0.1);
  }

  @Test
  public void draggingAnEventInTheSPrimeDiagramTransformsItBackIntoS() throws Exception {
    minkowskiView view = start();
    // Releasing at x' = 0, ct' = 2 gives ct1 = 1.25·2 = 2.5 and x1 = 1.25·0.6·2 = 1.5.
    drag(view.SSmink, 1, 1, 0, 2);
    assertEquals(0, number(view.xx1Val), 0.05);
    assertEquals(2, number(view.tt1Val), 0.05);
    assertEquals(2.5, number(view.t1Val), 0.1);
    assertEquals(1.5, number(view.x1Val), 0.1);
  }

  @Test
  public void theCheckBoxesShowTheirLinesAndTwoEventsShowsTheSecondEvent() throws Exception {
    minkowskiView view = start();
    assertFalse(view.panel1.isVisible() || view.interval.isVisible());
    assertFalse(view.tSS.visible || view.simS.visible || view.pos2S.visible || view.lcc11.visible || view.eventS2.visible);
    // Clicking secondValue shows the second event's panels and interval, and makes t2Val editable;
    // clicking it again hides them along with the second event's drawables.
    click(view.secondValue);
    assertTrue(view.panel1.isVisible() && view.panel2.isVisible() && view.panel3.isVisible());
    assertTrue(view.panel4.isVisible() && view.interval.isVisible() && view.t2Val.isEditable());
    assertEquals("ct'2 = 0.5", view.tt2Val.getText());
    assertEquals("x'2 = 4.5", view.xx2Val.getText());
    assertEquals("\u0394s2 = 12", view.ds2interval.getText());
    // Each of the seven boxes turns on its drawables in both diagrams, while posSS0 stays hidden.
    for (JCheckBox box : List.of(view.axesValue, view.SimulValue, view.posValue, view.axesValue2, view.SimulValue2,
        view.posValue2, view.coneValue2)) click(box);
    assertTrue(view.tSS.visible && view.xSS.visible && view.simSS.visible && view.posSS.visible && view.simS.visible
        && view.posS.visible && view.lc11.visible && view.lc21.visible && view.eventS2.visible && !view.posSS0.visible);
    assertTrue(view.ttS.visible && view.xxS.visible && view.sim2SS.visible && view.pos2SS.visible && view.sim2S.visible
        && view.pos2S.visible && view.lcc11.visible && view.lcc21.visible && view.eventSS2.visible);
    click(view.secondValue);
    assertFalse(view.panel1.isVisible() || view.interval.isVisible());
    assertFalse(view.eventS2.visible || view.simSS2.visible || view.lc21.visible || view.eventSS2.visible
        || view.pos2S2.visible || view.lcc21.visible);
  }

  @Test
  public void resetPutsEveryValueAndCheckBoxBack() throws Exception {
    minkowskiView view = start();
    type(view.t1Val, "3");
    type(view.betaValue, "0.2");
    click(view.secondValue);
    click(view.resetButton);
    assertEquals("ct1 = 2", view.t1Val.getText());
    assertEquals("ct'1 = 1", view.tt1Val.getText());
    assertEquals("v/c = 0.6", view.betaValue.getText());
    assertEquals("\u03b3 = 1.25", view.gammaValue.getText());
    assertFalse(view.secondValue.isSelected() || view.panel1.isVisible());
  }

  /** Starts the program, closes its window as a user does, and says whether the window was closed on exit. */
  public static class CloseWindow {
    /**
     * Runs in its own JVM, so ending the program does not end the test run. The shutdown hook
     * prints whether the window was disposed; if closing the window leaves the program running,
     * the 20-second sleep runs out and exit code 3 fails the test.
     */
    public static void main(String[] args) throws Exception {
      minkowski.main(new String[0]);
      Frame window = mainWindow();
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("closed " + !window.isDisplayable())));
      SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
      Thread.sleep(20000);
      System.exit(3);
    }
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Uses the test run's own Java and class path and merges the error stream into the output,
    // which becomes the assertion message.
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        CloseWindow.class.getName()).redirectErrorStream(true).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    String output = new String(program.getInputStream().readAllBytes());
    assertEquals(output, 0, program.exitValue());
    assertTrue(output, output.contains("closed true"));
  }

  @Test
  public void theModelPaneWorksInAnotherProgramsFrame() throws Exception {
    JFrame frame = new JFrame();
    try {
      // getModelPane puts the simulation into this frame, so no window titled "Minkowski diagrams"
      // should open.
      frame.getContentPane().add(minkowski.getModelPane(new String[0], frame));
      assertFalse(windowOpen());
      type(field(frame, "ct1 = 2"), "3");
      assertTrue(fieldTexts(frame).containsAll(List.of("ct'1 = 2.25", "x'1 = 0.25")));
    } finally {
      frame.dispose();
    }
  }

  @SuppressWarnings("removal")
  @Test
  public void theAppletRunsInsideItsFrameOrInAWindowOfItsOwn() throws Exception {
    JFrame frame = new JFrame();
    // Inside a frame, init shows the view within it and opens no window; the second applet has no
    // parent frame, so init opens the program's window and stop disposes of it.
    minkowskiApplet inside = applet();
    frame.getContentPane().add(inside);
    inside.init();
    assertFalse(windowOpen());
    type(field(inside, "ct1 = 2"), "3");
    assertTrue(fieldTexts(inside).contains("ct'1 = 2.25"));
    inside._reset();
    assertTrue(fieldTexts(inside).containsAll(List.of("ct1 = 2", "ct'1 = 1")));
    inside.stop();
    frame.dispose();

    minkowskiApplet alone = applet();
    alone.init();
    Frame window = mainWindow();
    assertTrue(fieldTexts(window).contains("ct'1 = 1"));
    alone.stop();
    assertFalse(window.isDisplayable());
  }

  @Test
  public void pageInfoAndTheInitializationPage() throws Exception {
    minkowskiView view = start();
    // Spanish finds its own entry, French falls back to the default, and a name with no entry
    // gives null.
    minkowski._addHtmlPageInfo("Author", "_default_", "Author", "./minkowski_Intro 3.html");
    minkowski._addHtmlPageInfo("Author", "es", "Autor", "./minkowski_Intro 3_es.html");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertSame(spanish, model._getHtmlPageInfo("Author", spanish).getLocaleItem());
    assertTrue(model._getHtmlPageInfo("Author", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(model._getHtmlPageInfo("Nothing", spanish));

    // With this page disabled, _initialize leaves ct'1 at 1 although ct1 shows 3; after _reset the
    // page runs again and gives 2.25.
    model._setPageEnabled("Intial values", false);
    model.t1 = 3;
    model._initialize();
    assertEquals("ct1 = 3", view.t1Val.getText());
    assertEquals("ct'1 = 1", view.tt1Val.getText());
    model._reset();
    model.t1 = 3;
    model._initialize();
    assertEquals("ct'1 = 2.25", view.tt1Val.getText());

    // System.out is captured for this one call and restored in finally, because a name with no
    // page is reported by printing rather than by an exception.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Initial values", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Initial values"));
  }
}
