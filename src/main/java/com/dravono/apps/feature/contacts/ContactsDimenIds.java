/*
 * Holds five hard-coded int literals and three values read from R.dimen at class initialization;
 * none are final, so callers can reassign them.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsDimenIds {
  public static int dimen1 = 2131165369;
  public static int dimen2 = 2131165371;
  public static int dimen3 = 2131166507;
  public static int dimen4 = 2131166540;
  public static int dimen5 = 2131166541;

  public static int color = R.dimen.color;
  public static int dividerStartPadding = R.dimen.dividerStartPadding;
  public static int pendingImageSize = R.dimen.pendingImageSize;
}
