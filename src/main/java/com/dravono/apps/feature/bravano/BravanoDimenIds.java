package com.dravono.apps.feature.bravano;

// Dimension resource ids of this module, named by their value.
public final class BravanoDimenIds {
  /**
   * The name is the value in hex: 0x7f07018e is 2131165582, and the next id is one more.
   */
  public static int dimen7f07018e = 2131165582;

  public static int dimen7f07018f = 2131165583;

  public static int locationListBottomMargin = R.dimen.locationListBottomMargin;
  public static int locationListTopMargin = R.dimen.locationListTopMargin;
}
