/*
 * Collects view resource ids as public static int fields with no methods, so callers read each id
 * directly by field name; most entries store a fixed number and only bravanoAction is taken from
 * the generated R class.
 */
package com.dravono.apps.feature.bravano;

// View resource ids of this module, named by their value.
public final class BravanoViewIds {
  /**
   * Each numeric field is a plain static int, not a compile-time constant, so code that reads it
   * gets the field's current value rather than a copy inlined at compile time.
   */
  public static int id7f0a03ae = 2131362734;

  public static int id7f0a03af = 2131362735;

  public static int id7f0a03b1 = 2131362737;

  public static int id7f0a03b8 = 2131362744;

  public static int id7f0a03e1 = 2131362785;

  public static int id7f0a0464 = 2131362916;

  public static int id7f0a0488 = 2131362952;

  public static int id7f0a0507 = 2131363079;

  public static int id7f0a0534 = 2131363124;

  public static int id7f0a0535 = 2131363125;

  public static int id7f0a057f = 2131363199;

  public static int id7f0a0580 = 2131363200;

  public static int id7f0a0581 = 2131363201;

  public static int id7f0a059e = 2131363230;

  public static int id7f0a05ab = 2131363243;

  public static int id7f0a0673 = 2131363443;

  public static int id7f0a0684 = 2131363460;

  public static int id7f0a06b8 = 2131363512;

  public static int id7f0a06b9 = 2131363513;

  public static int id7f0a06bc = 2131363516;

  public static int id7f0a06bd = 2131363517;

  public static int id7f0a06be = 2131363518;

  public static int id7f0a06bf = 2131363519;

  public static int id7f0a06c0 = 2131363520;

  public static int id7f0a06c1 = 2131363521;

  public static int id7f0a06c2 = 2131363522;

  /**
   * From here up to the id7f0a06f4 field the declarations alternate between a lower and a higher
   * run of names, so declaration order carries no meaning and lookups depend only on the field
   * name.
   */
  public static int id7f0a003c = 2131361852;

  public static int id7f0a06c3 = 2131363523;

  public static int id7f0a004b = 2131361867;

  public static int id7f0a06c5 = 2131363525;

  public static int id7f0a004c = 2131361868;

  public static int id7f0a06c6 = 2131363526;

  public static int id7f0a004d = 2131361869;

  public static int id7f0a06c7 = 2131363527;

  public static int id7f0a004e = 2131361870;

  public static int id7f0a06c8 = 2131363528;

  public static int id7f0a004f = 2131361871;

  public static int id7f0a06c9 = 2131363529;

  public static int id7f0a005a = 2131361882;

  public static int id7f0a06ca = 2131363530;

  public static int id7f0a006b = 2131361899;

  public static int id7f0a06cb = 2131363531;

  public static int id7f0a0075 = 2131361909;

  public static int id7f0a06cc = 2131363532;

  public static int id7f0a0096 = 2131361942;

  public static int id7f0a06cd = 2131363533;

  public static int id7f0a00e7 = 2131362023;

  public static int id7f0a06ce = 2131363534;

  public static int id7f0a00ea = 2131362026;

  public static int id7f0a06da = 2131363546;

  public static int id7f0a00fd = 2131362045;

  public static int id7f0a06ef = 2131363567;

  public static int id7f0a00fe = 2131362046;

  public static int id7f0a06f2 = 2131363570;

  public static int id7f0a01b6 = 2131362230;

  public static int id7f0a06f3 = 2131363571;

  public static int id7f0a01cc = 2131362252;

  public static int id7f0a06f4 = 2131363572;

  /**
   * After the alternating block the remaining numeric fields are in ascending order again, but
   * since each id is read by name a new field can be placed anywhere in the class.
   */
  public static int id7f0a0201 = 2131362305;

  public static int id7f0a0239 = 2131362361;

  public static int id7f0a027c = 2131362428;

  public static int id7f0a02c2 = 2131362498;

  public static int id7f0a02c9 = 2131362505;

  public static int id7f0a02d6 = 2131362518;

  public static int id7f0a036d = 2131362669;

  public static int id7f0a038d = 2131362701;

  public static int id7f0a03a5 = 2131362725;

  public static int id7f0a03a7 = 2131362727;

  /**
   * Read from R.id when the class initializes, so this value follows the resource table the build
   * generates instead of a fixed number.
   */
  public static int bravanoAction = R.id.bravanoAction;
}
