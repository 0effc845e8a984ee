/*
 * Holds four int ids, two literals and two copied from com.dravono.apps.R.drawable, all assigned
 * once by the static initializer.
 */
package app.di2;

public final class DrawableIds {
  public static int drawableId1;

  public static int drawableId2;

  public static int notificationIcon;

  public static int poweredByLogo;

  static {
    drawableId1 = 2131231407;

    drawableId2 = 2131231516;

    notificationIcon = com.dravono.apps.R.drawable.notification_icon;

    poweredByLogo = com.dravono.apps.R.drawable.powered_by_logo;
  }
}
