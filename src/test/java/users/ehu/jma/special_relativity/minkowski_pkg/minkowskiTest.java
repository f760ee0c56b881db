package users.ehu.jma.special_relativity.minkowski_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;

/** The program's jobs, through its own window. */
public class minkowskiTest {
  private minkowski model;

  @After
  public void closeWindows() {
    if (model != null) model._onExit();
  }

  private minkowskiView start() {
    model = new minkowski(new String[0]);
    return model._view;
  }

  private static void type(JTextField field, String text) throws Exception {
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
      if (frame.isShowing() && "Minkowski diagrams".equals(frame.getTitle())) return frame;
    }
    throw new AssertionError("no window");
  }

  private static List<String> fieldTexts(Container container) {
    List<String> texts = new ArrayList<>();
    for (Component component : container.getComponents()) {
      if (component instanceof JTextField) texts.add(((JTextField) component).getText());
      else if (component instanceof Container) texts.addAll(fieldTexts((Container) component));
    }
    return texts;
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
      window.dispose();
    }
  }

  @Test
  public void typingSCoordinatesTransformsThemIntoSPrime() throws Exception {
    minkowskiView view = start();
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
    type(view.betaValue, "1.5");
    assertEquals("v/c = 0.999999", view.betaValue.getText());
    assertEquals("\u03b3 = 707.106958", view.gammaValue.getText());
    assertEquals(view.bbetaValue.getMaximum(), view.bbetaValue.getValue());
    type(view.betaValue, "-3");
    assertEquals("v/c = -0.999999", view.betaValue.getText());
  }

  @Test
  public void theSliderSnapsToTheClosestTick() throws Exception {
    minkowskiView view = start();
    SwingUtilities.invokeAndWait(() -> view.bbetaValue.setValue(912));
    assertEquals("v/c = 0.8", view.betaValue.getText());
    assertEquals("\u03b3 = 1.666667", view.gammaValue.getText());
    assertEquals("ct'1 = 0.667", view.tt1Val.getText());
  }

  @Test
  public void theCheckBoxesSetTheirVariablesAndTwoEventsShowsTheSecondEvent() throws Exception {
    minkowskiView view = start();
    assertFalse(view.panel1.isVisible() || view.interval.isVisible());
    click(view.secondValue);
    assertTrue(view.panel1.isVisible() && view.panel2.isVisible() && view.panel3.isVisible());
    assertTrue(view.panel4.isVisible() && view.interval.isVisible() && view.t2Val.isEditable());
    assertEquals("ct'2 = 0.5", view.tt2Val.getText());
    assertEquals("x'2 = 4.5", view.xx2Val.getText());
    assertEquals("\u0394s2 = 12", view.ds2interval.getText());
    for (JCheckBox box : List.of(view.axesValue, view.SimulValue, view.posValue, view.axesValue2, view.SimulValue2,
        view.posValue2, view.coneValue2)) click(box);
    assertTrue(model.showAxesS && model.showSimultaneousS && model.showPositionS && model.showCones);
    assertTrue(model.showAxesSS && model.showSimultaneousSS && model.showPositionSS);
    click(view.secondValue);
    assertFalse(view.panel1.isVisible() || view.interval.isVisible());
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
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        CloseWindow.class.getName()).redirectErrorStream(true).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    String output = new String(program.getInputStream().readAllBytes());
    assertEquals(output, 0, program.exitValue());
    assertTrue(output, output.contains("closed true"));
  }

  @Test
  public void pageInfoAndTheInitializationPage() throws Exception {
    minkowskiView view = start();
    minkowski._addHtmlPageInfo("Author", "_default_", "Author", "./minkowski_Intro 3.html");
    minkowski._addHtmlPageInfo("Author", "es", "Autor", "./minkowski_Intro 3_es.html");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertSame(spanish, model._getHtmlPageInfo("Author", spanish).getLocaleItem());
    assertTrue(model._getHtmlPageInfo("Author", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(model._getHtmlPageInfo("Nothing", spanish));

    model._setPageEnabled("Intial values", false);
    model.t1 = 3;
    model._initialize();
    assertEquals("ct1 = 3", view.t1Val.getText());
    assertEquals("ct'1 = 1", view.tt1Val.getText());
    model._reset();
    model.t1 = 3;
    model._initialize();
    assertEquals("ct'1 = 2.25", view.tt1Val.getText());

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
