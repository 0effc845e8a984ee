/*
 * Holds 43 int ids as literals in public static fields, assigned once by the static initializer.
 * None of them is read from R, so none follows a regenerated resource table.
 */
package app.di2;

/**
 * The fields are non-final, so they are not compile-time constants: they cannot be switch labels,
 * and any class can reassign them.
 */
public final class StringIds {
  public static int stringId01;

  public static int stringId02;

  public static int stringId03;

  public static int stringId04;

  public static int stringId05;

  public static int stringId06;

  public static int stringId07;

  public static int stringId08;

  public static int stringId09;

  public static int stringId10;

  public static int stringId11;

  public static int stringId12;

  public static int stringId13;

  public static int stringId14;

  public static int stringId15;

  public static int stringId16;

  public static int stringId17;

  public static int stringId18;

  public static int stringId19;

  public static int stringId20;

  public static int stringId21;

  public static int stringId22;

  public static int stringId23;

  public static int stringId24;

  public static int stringId25;

  public static int stringId26;

  public static int stringId27;

  public static int stringId28;

  public static int stringId29;

  public static int stringId30;

  public static int stringId31;

  public static int stringId32;

  public static int stringId33;

  public static int stringId34;

  public static int stringId35;

  public static int stringId36;

  public static int stringId37;

  public static int stringId38;

  public static int stringId39;

  public static int stringId40;

  public static int stringId41;

  public static int stringId42;

  public static int stringId43;

  static {
    // stringId25 to stringId43 hold 2132019627 to 2132019645, and stringId01 to stringId09
    // continue at 2132019646 to 2132019654. Together these 28 fields form one unbroken run, and in
    // value order it starts at stringId25.
    stringId01 = 2132019646;

    stringId02 = 2132019647;

    stringId03 = 2132019648;

    stringId04 = 2132019649;

    stringId05 = 2132019650;

    stringId06 = 2132019651;

    stringId07 = 2132019652;

    stringId08 = 2132019653;

    stringId09 = 2132019654;

    // stringId10 to stringId15 are consecutive (2132019657 to 2132019662), as are stringId16 and
    // stringId17.
    stringId10 = 2132019657;

    stringId11 = 2132019658;

    stringId12 = 2132019659;

    stringId13 = 2132019660;

    stringId14 = 2132019661;

    stringId15 = 2132019662;

    stringId16 = 2132019664;

    stringId17 = 2132019665;

    // stringId18 to stringId24 lie well below the other values, and stringId19 to stringId23 are
    // consecutive.
    stringId18 = 2132017244;

    stringId19 = 2132018036;

    stringId20 = 2132018037;

    stringId21 = 2132018038;

    stringId22 = 2132018039;

    stringId23 = 2132018040;

    stringId24 = 2132018042;

    stringId25 = 2132019627;

    stringId26 = 2132019628;

    stringId27 = 2132019629;

    stringId28 = 2132019630;

    stringId29 = 2132019631;

    stringId30 = 2132019632;

    stringId31 = 2132019633;

    stringId32 = 2132019634;

    stringId33 = 2132019635;

    stringId34 = 2132019636;

    stringId35 = 2132019637;

    stringId36 = 2132019638;

    stringId37 = 2132019639;

    stringId38 = 2132019640;

    stringId39 = 2132019641;

    stringId40 = 2132019642;

    stringId41 = 2132019643;

    stringId42 = 2132019644;

    stringId43 = 2132019645;
  }
}
