package com.dravono.apps.feature.bravano;

// Resource ids of this module, named by their value.
public final class BravanoMenuIds {
  /**
   * The name is the value in hex: 0x7f0f0008 is 2131689480.
   */
  public static int menu7f0f0008 = 2131689480;

  public static int menu7f0f0009 = 2131689481;
}
