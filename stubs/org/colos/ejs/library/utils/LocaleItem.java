/*
 * Stand-in for the EJS runtime's LocaleItem (org.colos.ejs.library.utils.LocaleItem), written from the calls in the
 * minkowski model. It is not the EJS library.
 */
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** A locale a model's pages are written for, or the default one ("_default_"); one item a name. */
public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<>();
  private final Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  /** The item of a locale name such as "es" or "en_US", or "_default_"; null for a name that is no locale. */
  public static synchronized LocaleItem getLocaleItem(String name) {
    Locale locale = "_default_".equals(name) ? null : Locale.forLanguageTag(name.replace('_', '-'));
    if (locale != null && locale.getLanguage().isEmpty()) return null;
    return items.computeIfAbsent(name, key -> new LocaleItem(locale));
  }

  public boolean isDefaultItem() {
    return locale == null;
  }
}
