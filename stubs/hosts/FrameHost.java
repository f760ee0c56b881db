/*
 * Host stand-in: the part of another program that puts the whole simulation into a frame of its own through
 * minkowski.getModelPane. It is an example, not part of the simulation.
 */
package hosts;

import javax.swing.JFrame;

import users.ehu.jma.special_relativity.minkowski_pkg.minkowski;

/** Opens a frame of its own with the simulation inside it; closing the frame ends the program. */
public class FrameHost {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Another program's frame");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(minkowski.getModelPane(args, frame));
    frame.setSize(640, 460);
    frame.setVisible(true);
  }
}
