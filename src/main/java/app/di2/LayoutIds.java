/*
 * Holds int ids in public static fields. layoutId01 to layoutId30 are literals, and the nine named
 * fields copy entries of com.dravono.apps.R.layout. The static initializer sets all of them once,
 * when the class is initialized.
 */
package app.di2;

/**
 * No field here is final, so none is a compile-time constant, and an assignment anywhere else
 * changes what all readers see.
 */
public final class LayoutIds {
  public static int layoutId01;

  public static int layoutId02;

  public static int layoutId03;

  public static int layoutId04;

  public static int layoutId05;

  public static int layoutId06;

  public static int layoutId07;

  public static int layoutId08;

  public static int layoutId09;

  public static int layoutId10;

  public static int layoutId11;

  public static int layoutId12;

  public static int layoutId13;

  public static int layoutId14;

  public static int layoutId15;

  public static int layoutId16;

  public static int layoutId17;

  public static int layoutId18;

  public static int layoutId19;

  public static int layoutId20;

  public static int layoutId21;

  public static int layoutId22;

  public static int layoutId23;

  public static int layoutId24;

  public static int layoutId25;

  public static int layoutId26;

  public static int layoutId27;

  public static int layoutId28;

  public static int layoutId29;

  public static int layoutId30;

  public static int activitySplash;

  public static int cardItem;

  public static int contactRow;

  public static int infoRow;

  public static int meetingDetails;

  public static int profileHeader;

  public static int ratingLoader;

  /**
   * This has the same name as ViewIds.shimmerLayout, but this one comes from R.layout and that one
   * from R.id, so the two are not interchangeable.
   */
  public static int shimmerLayout;

  public static int userRow;

  static {
    // layoutId05 to layoutId30 ascend from 2131558433 to 2131558696. layoutId01 to layoutId04
    // continue directly after that (2131558697 to 2131558700), so the first four fields hold the
    // highest values.
    layoutId01 = 2131558697;

    layoutId02 = 2131558698;

    layoutId03 = 2131558699;

    layoutId04 = 2131558700;

    layoutId05 = 2131558433;

    layoutId06 = 2131558435;

    layoutId07 = 2131558441;

    layoutId08 = 2131558442;

    layoutId09 = 2131558444;

    layoutId10 = 2131558485;

    layoutId11 = 2131558512;

    layoutId12 = 2131558536;

    layoutId13 = 2131558542;

    layoutId14 = 2131558545;

    layoutId15 = 2131558557;

    layoutId16 = 2131558563;

    layoutId17 = 2131558624;

    layoutId18 = 2131558625;

    layoutId19 = 2131558626;

    layoutId20 = 2131558627;

    layoutId21 = 2131558660;

    layoutId22 = 2131558667;

    layoutId23 = 2131558668;

    layoutId24 = 2131558669;

    layoutId25 = 2131558690;

    layoutId26 = 2131558691;

    layoutId27 = 2131558692;

    layoutId28 = 2131558694;

    layoutId29 = 2131558695;

    layoutId30 = 2131558696;

    // These copy R's values at initialization, or at compile time if R's fields are constants.
    // Renaming a layout resource changes the R field name, so the matching reference here must be
    // renamed too.
    activitySplash = com.dravono.apps.R.layout.activity_splash;

    cardItem = com.dravono.apps.R.layout.card_item;

    contactRow = com.dravono.apps.R.layout.contact_row;

    infoRow = com.dravono.apps.R.layout.info_row;

    meetingDetails = com.dravono.apps.R.layout.meeting_details;

    profileHeader = com.dravono.apps.R.layout.profile_header;

    ratingLoader = com.dravono.apps.R.layout.rating_loader;

    shimmerLayout = com.dravono.apps.R.layout.shimmer_layout;

    userRow = com.dravono.apps.R.layout.user_row;
  }
}
