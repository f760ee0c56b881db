/*
 * Stand-in for Open Source Physics' ResourceLoader (org.opensourcephysics.tools.ResourceLoader), written from the
 * calls in the minkowski simulation. It is not the Open Source Physics library.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds a resource on the class path, by its own name or under one of the search paths. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    searchPaths.add(path);
  }

  /** The image of that name, or null when there is none. */
  public static ImageIcon getIcon(String name) {
    URL url = ResourceLoader.class.getResource(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      url = ResourceLoader.class.getResource("/" + searchPaths.get(i).replaceFirst("^/", "") + name);
    }
    return url == null ? null : new ImageIcon(url);
  }
}
