/*
 * Stand-in for the EJS runtime's HtmlPageInfo (org.colos.ejs.library.utils.HtmlPageInfo), written from the calls in
 * the minkowski model. It is not the EJS library.
 */
package org.colos.ejs.library.utils;

/** A model's HTML page in one locale: its title and its file. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, link;

  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.title = title;
    this.link = link;
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }
}
