package ui.resources;

/**
 * Drawable resource ids of the request rows, each field named as its callers read it: {@code I} is
 * the icon before a request's message.
 */
public final class BookmarkResources {
  private BookmarkResources() {
  }

  public static int I = com.dravono.apps.R.drawable.message_icon;
}
