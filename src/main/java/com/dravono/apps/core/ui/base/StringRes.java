/*
 * Holds static resource IDs for styles, plurals and a string; none is final, so code can reassign
 * any of them.
 */
package com.dravono.apps.core.ui.base;

public final class StringRes {
    /**
     * These style IDs are fixed numbers rather than references to R, so they do not follow R if
     * its IDs change.
     */
    public static int stylePrimary = 2131886080;
    public static int styleSecondary = 2131886081;
    public static int styleAccent = 2131886082;
    public static int styleDivider = 2131886083;
    public static int styleCaption = 2131886084;
    public static int styleBody = 2131886087;
    public static int styleHeading = 2131886088;
    public static int styleSubtitle = 2131886089;
    public static int styleButton = 2131886090;
    public static int styleDialog = 2131886091;
    public static int styleChip = 2131886092;
    public static int styleBadge = 2131886094;
    public static int styleTooltip = 2131886096;
    public static int styleLink = 2131886097;
    public static int styleHint = 2131886098;

    /**
     * Copied from R when StringRes is first initialised: two plurals IDs and one string ID.
     */
    public static int seats_left_few = R.plurals.seats_left_few;
    public static int seats_left_many = R.plurals.seats_left_many;
    public static int seeAll = R.string.seeAll;
}
