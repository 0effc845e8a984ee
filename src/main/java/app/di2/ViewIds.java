/*
 * Holds int ids in public static fields. viewId01 to viewId97 are literals, and the named fields
 * copy entries of com.dravono.apps.R.id. The static initializer assigns all of them once, when the
 * class is first initialized.
 */
package app.di2;

/**
 * No field is final, so none is a compile-time constant. They cannot label switch cases or
 * annotation values, and a reassignment anywhere changes the id for every later reader.
 */
public final class ViewIds {
  public static int viewId01;

  public static int viewId02;

  public static int viewId03;

  public static int viewId04;

  public static int viewId05;

  public static int viewId06;

  public static int viewId07;

  public static int viewId08;

  public static int viewId09;

  public static int viewId10;

  public static int viewId11;

  public static int viewId12;

  public static int viewId13;

  public static int viewId14;

  public static int viewId15;

  public static int viewId16;

  public static int viewId17;

  public static int viewId18;

  public static int viewId19;

  public static int viewId20;

  public static int viewId21;

  public static int viewId22;

  public static int viewId23;

  public static int viewId24;

  public static int viewId25;

  public static int viewId26;

  public static int viewId27;

  public static int viewId28;

  public static int viewId29;

  public static int viewId30;

  public static int viewId31;

  public static int viewId32;

  public static int viewId33;

  public static int viewId34;

  public static int viewId35;

  public static int viewId36;

  public static int viewId37;

  public static int viewId38;

  public static int viewId39;

  public static int viewId40;

  public static int viewId41;

  public static int viewId42;

  public static int viewId43;

  public static int viewId44;

  public static int viewId45;

  public static int viewId46;

  public static int viewId47;

  public static int viewId48;

  public static int viewId49;

  public static int viewId50;

  public static int viewId51;

  public static int viewId52;

  public static int viewId53;

  public static int viewId54;

  public static int viewId55;

  public static int viewId56;

  public static int viewId57;

  public static int viewId58;

  public static int viewId59;

  public static int viewId60;

  public static int viewId61;

  public static int viewId62;

  public static int viewId63;

  public static int viewId64;

  public static int viewId65;

  public static int viewId66;

  public static int viewId67;

  public static int viewId68;

  public static int viewId69;

  public static int viewId70;

  public static int viewId71;

  public static int viewId72;

  public static int viewId73;

  public static int viewId74;

  public static int viewId75;

  public static int viewId76;

  public static int viewId77;

  public static int viewId78;

  public static int viewId79;

  public static int viewId80;

  public static int viewId81;

  public static int viewId82;

  public static int viewId83;

  public static int viewId84;

  public static int viewId85;

  public static int viewId86;

  public static int viewId87;

  public static int viewId88;

  public static int viewId89;

  public static int viewId90;

  public static int viewId91;

  public static int viewId92;

  public static int viewId93;

  public static int viewId94;

  public static int viewId95;

  public static int viewId96;

  public static int viewId97;

  /**
   * Each named field has the same name as the R.id entry it copies, so renaming that resource
   * breaks compilation of the matching assignment below.
   */
  public static int actionButton;

  public static int action_settings_to_language;

  public static int avatar;

  public static int barrier;

  public static int cardHeader;

  public static int company;

  public static int containerForActivityWithToolbarAndFragment;

  public static int date;

  public static int favoriteButton;

  public static int guideline;

  public static int header;

  public static int icon;

  public static int infoValue;

  public static int label;

  public static int loaderView;

  public static int location;

  public static int meetingTitle;

  public static int name;

  public static int participants;

  public static int photo;

  public static int ratingBar;

  public static int role;

  public static int shimmerHeader;

  /**
   * This has the same name as LayoutIds.shimmerLayout but is copied from R.id rather than
   * R.layout, so the two hold different kinds of ids.
   */
  public static int shimmerLayout;

  public static int subtitle;

  public static int time;

  public static int title;

  public static int underlinedButton;

  public static int userInfo;

  public static int value;

  static {
    // From viewId01 to viewId38, the odd-numbered fields take ascending values from 2131362252 to
    // 2131362718. The even-numbered ones take ascending values from 2131363238 to 2131363546.
    // Fields next to each other by name are therefore far apart by value, so search for a value
    // itself to find its field.
    viewId01 = 2131362252;

    viewId02 = 2131363238;

    viewId03 = 2131362254;

    viewId04 = 2131363254;

    viewId05 = 2131362261;

    viewId06 = 2131363261;

    viewId07 = 2131362323;

    viewId08 = 2131363302;

    viewId09 = 2131362330;

    viewId10 = 2131363321;

    viewId11 = 2131362342;

    viewId12 = 2131363353;

    viewId13 = 2131362343;

    viewId14 = 2131363379;

    viewId15 = 2131362344;

    viewId16 = 2131363380;

    viewId17 = 2131362355;

    viewId18 = 2131363428;

    viewId19 = 2131362363;

    viewId20 = 2131363435;

    viewId21 = 2131362366;

    viewId22 = 2131363440;

    viewId23 = 2131362542;

    viewId24 = 2131363443;

    viewId25 = 2131362633;

    viewId26 = 2131363451;

    viewId27 = 2131362637;

    viewId28 = 2131363494;

    viewId29 = 2131362654;

    viewId30 = 2131363500;

    viewId31 = 2131362655;

    viewId32 = 2131363511;

    viewId33 = 2131362665;

    viewId34 = 2131363524;

    viewId35 = 2131362717;

    viewId36 = 2131363535;

    viewId37 = 2131362718;

    viewId38 = 2131363546;

    // viewId39 to viewId45 break the alternation and simply ascend, from 2131362729 to 2131362787.
    viewId39 = 2131362729;

    viewId40 = 2131362732;

    viewId41 = 2131362738;

    viewId42 = 2131362779;

    viewId43 = 2131362782;

    viewId44 = 2131362786;

    viewId45 = 2131362787;

    // From viewId46 the alternation resumes with the roles swapped. Even-numbered fields ascend
    // from 2131361809 to 2131362236, below every value above. Odd-numbered fields continue from
    // 2131362788, one above viewId45, up to 2131363237, one below viewId02.
    viewId46 = 2131361809;

    viewId47 = 2131362788;

    viewId48 = 2131361811;

    viewId49 = 2131362799;

    viewId50 = 2131361853;

    viewId51 = 2131362803;

    viewId52 = 2131361857;

    viewId53 = 2131362916;

    viewId54 = 2131361872;

    viewId55 = 2131362932;

    viewId56 = 2131361877;

    viewId57 = 2131362940;

    viewId58 = 2131361878;

    viewId59 = 2131362987;

    viewId60 = 2131361879;

    viewId61 = 2131363036;

    viewId62 = 2131361880;

    viewId63 = 2131363059;

    viewId64 = 2131361889;

    viewId65 = 2131363061;

    viewId66 = 2131361904;

    viewId67 = 2131363070;

    viewId68 = 2131361937;

    viewId69 = 2131363084;

    viewId70 = 2131361940;

    viewId71 = 2131363095;

    viewId72 = 2131361959;

    viewId73 = 2131363096;

    viewId74 = 2131361960;

    viewId75 = 2131363115;

    viewId76 = 2131361980;

    viewId77 = 2131363124;

    viewId78 = 2131361981;

    viewId79 = 2131363135;

    viewId80 = 2131362011;

    viewId81 = 2131363136;

    viewId82 = 2131362050;

    viewId83 = 2131363140;

    viewId84 = 2131362132;

    viewId85 = 2131363148;

    viewId86 = 2131362184;

    viewId87 = 2131363164;

    viewId88 = 2131362187;

    viewId89 = 2131363230;

    viewId90 = 2131362188;

    viewId91 = 2131363232;

    viewId92 = 2131362197;

    viewId93 = 2131363233;

    viewId94 = 2131362235;

    viewId95 = 2131363235;

    viewId96 = 2131362236;

    viewId97 = 2131363237;

    // Values are taken from R at class initialization, or inlined at compile time when R's fields
    // are compile-time constants. Later changes to R are not picked up.
    actionButton = com.dravono.apps.R.id.actionButton;

    action_settings_to_language = com.dravono.apps.R.id.action_settings_to_language;

    avatar = com.dravono.apps.R.id.avatar;

    barrier = com.dravono.apps.R.id.barrier;

    cardHeader = com.dravono.apps.R.id.cardHeader;

    company = com.dravono.apps.R.id.company;

    containerForActivityWithToolbarAndFragment = com.dravono.apps.R.id.containerForActivityWithToolbarAndFragment;

    date = com.dravono.apps.R.id.date;

    favoriteButton = com.dravono.apps.R.id.favoriteButton;

    guideline = com.dravono.apps.R.id.guideline;

    header = com.dravono.apps.R.id.header;

    icon = com.dravono.apps.R.id.icon;

    infoValue = com.dravono.apps.R.id.infoValue;

    label = com.dravono.apps.R.id.label;

    loaderView = com.dravono.apps.R.id.loaderView;

    location = com.dravono.apps.R.id.location;

    meetingTitle = com.dravono.apps.R.id.meetingTitle;

    name = com.dravono.apps.R.id.name;

    participants = com.dravono.apps.R.id.participants;

    photo = com.dravono.apps.R.id.photo;

    ratingBar = com.dravono.apps.R.id.ratingBar;

    role = com.dravono.apps.R.id.role;

    shimmerHeader = com.dravono.apps.R.id.shimmerHeader;

    shimmerLayout = com.dravono.apps.R.id.shimmerLayout;

    subtitle = com.dravono.apps.R.id.subtitle;

    time = com.dravono.apps.R.id.time;

    title = com.dravono.apps.R.id.title;

    underlinedButton = com.dravono.apps.R.id.underlinedButton;

    userInfo = com.dravono.apps.R.id.userInfo;

    value = com.dravono.apps.R.id.value;
  }
}
