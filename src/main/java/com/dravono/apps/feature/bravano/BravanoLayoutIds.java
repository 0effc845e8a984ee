/*
 * Holds layout resource ids as public static int fields for other code to read by name; the class
 * has no methods and no state beyond these values.
 */
package com.dravono.apps.feature.bravano;

// Layout resource ids of this module, named by their value.
public final class BravanoLayoutIds {
  public static int layout7f0d007f = 2131558527;

  public static int layout7f0d0080 = 2131558528;

  public static int layout7f0d00f9 = 2131558649;

  public static int layout7f0d01eb = 2131558891;

  public static int layout7f0d01f0 = 2131558896;

  public static int layout7f0d01f1 = 2131558897;

  public static int layout7f0d01f3 = 2131558899;

  public static int layout7f0d01f9 = 2131558905;

  public static int layout7f0d01fe = 2131558910;

  /**
   * The last three fields take their values from the generated R class instead of fixed numbers.
   */
  public static int adItem = R.layout.ad_item;
  public static int detailCard = R.layout.detail_card;
  public static int linked_bravano = R.layout.linked_bravano;
}
