/*
 * Holds int ids in public static fields. dimen01 to dimen35 get literal values, and the seven
 * named fields copy entries of com.dravono.apps.R.dimen. The static initializer assigns all of
 * them when the class is first initialized, for example on the first read of any field.
 */
package app.di2;

/**
 * The fields are not final, so they are not compile-time constants. They cannot serve as switch
 * case labels or annotation arguments, and any class can reassign one, which changes the value for
 * every later reader.
 */
public final class DimensionIds {
  public static int dimen01;

  public static int dimen02;

  public static int dimen03;

  public static int dimen04;

  public static int dimen05;

  public static int dimen06;

  public static int dimen07;

  public static int dimen08;

  public static int dimen09;

  public static int dimen10;

  public static int dimen11;

  public static int dimen12;

  public static int dimen13;

  public static int dimen14;

  public static int dimen15;

  public static int dimen16;

  public static int dimen17;

  public static int dimen18;

  public static int dimen19;

  public static int dimen20;

  public static int dimen21;

  public static int dimen22;

  public static int dimen23;

  public static int dimen24;

  public static int dimen25;

  public static int dimen26;

  public static int dimen27;

  public static int dimen28;

  public static int dimen29;

  public static int dimen30;

  public static int dimen31;

  public static int dimen32;

  public static int dimen33;

  public static int dimen34;

  public static int dimen35;

  public static int SideMenuWidth;

  public static int headerTopPadding;

  public static int menuItemVerticalPadding;

  public static int menu_button_horizontal_padding;

  public static int menu_button_icon_size;

  public static int menu_button_min_height;

  public static int menu_button_vertical_padding;

  static {
    // Literals stay fixed when the R table is regenerated. dimen01 to dimen08 are consecutive
    // (2131166621 to 2131166628), and dimen11 to dimen33 form another run (2131166555 to
    // 2131166577). dimen10 sits below both runs, so field order does not follow value order.
    dimen01 = 2131166621;

    dimen02 = 2131166622;

    dimen03 = 2131166623;

    dimen04 = 2131166624;

    dimen05 = 2131166625;

    dimen06 = 2131166626;

    dimen07 = 2131166627;

    dimen08 = 2131166628;

    dimen09 = 2131166651;

    dimen10 = 2131165366;

    dimen11 = 2131166555;

    dimen12 = 2131166556;

    dimen13 = 2131166557;

    dimen14 = 2131166558;

    dimen15 = 2131166559;

    dimen16 = 2131166560;

    dimen17 = 2131166561;

    dimen18 = 2131166562;

    dimen19 = 2131166563;

    dimen20 = 2131166564;

    dimen21 = 2131166565;

    dimen22 = 2131166566;

    dimen23 = 2131166567;

    dimen24 = 2131166568;

    dimen25 = 2131166569;

    dimen26 = 2131166570;

    dimen27 = 2131166571;

    dimen28 = 2131166572;

    dimen29 = 2131166573;

    dimen30 = 2131166574;

    dimen31 = 2131166575;

    dimen32 = 2131166576;

    dimen33 = 2131166577;

    dimen34 = 2131166614;

    dimen35 = 2131166618;

    // Each named field takes the value R held when this class was initialized, or when it was
    // compiled if that R field is a compile-time constant. It does not follow later changes.
    SideMenuWidth = com.dravono.apps.R.dimen.SideMenuWidth;

    headerTopPadding = com.dravono.apps.R.dimen.headerTopPadding;

    menuItemVerticalPadding = com.dravono.apps.R.dimen.menuItemVerticalPadding;

    menu_button_horizontal_padding = com.dravono.apps.R.dimen.menu_button_horizontal_padding;

    menu_button_icon_size = com.dravono.apps.R.dimen.menu_button_icon_size;

    menu_button_min_height = com.dravono.apps.R.dimen.menu_button_min_height;

    menu_button_vertical_padding = com.dravono.apps.R.dimen.menu_button_vertical_padding;
  }
}
