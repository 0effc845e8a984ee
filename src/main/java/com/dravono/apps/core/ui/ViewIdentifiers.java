/*
 * Lists view ids from R.id as static ints copied when the class loads, for finding views with
 * findViewById. R.id is one namespace shared by all layouts, so an id here can appear in many
 * layouts. A lookup returns the first match in the view tree it searches.
 */
package com.dravono.apps.core.ui;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ViewIdentifiers {
    /**
     * Private so the class only holds static ids.
     */
    private ViewIdentifiers() {
    }

    public static int actionButton = R.id.actionButton;
    public static int actionImage = R.id.actionImage;
    public static int bodyText = R.id.bodyText;
    public static int buttonContainer = R.id.buttonContainer;
    public static int captionText = R.id.captionText;
    public static int composeView = R.id.composeView;
    public static int descriptionText = R.id.descriptionText;
    public static int divider = R.id.divider;
    public static int footerText = R.id.footerText;
    public static int headerText = R.id.headerText;
    public static int iconImage = R.id.iconImage;
    public static int includedFooter = R.id.includedFooter;
    public static int includedRow = R.id.includedRow;
    public static int infoText = R.id.infoText;
    public static int labelText = R.id.labelText;
    public static int leftButton = R.id.leftButton;
    public static int menuButton = R.id.menuButton;
    public static int pictureImage = R.id.pictureImage;
    /**
     * The four placeholder ids are distinct and sort alphabetically here, not by number.
     */
    public static int placeholder_four = R.id.placeholder_four;
    public static int placeholder_one = R.id.placeholder_one;
    public static int placeholder_three = R.id.placeholder_three;
    public static int placeholder_two = R.id.placeholder_two;
    public static int primaryButton = R.id.primaryButton;
    public static int rightButton = R.id.rightButton;
    public static int secondaryButton = R.id.secondaryButton;
    public static int shimmerLayout = R.id.shimmerLayout;
    public static int subtitleText = R.id.subtitleText;
    public static int titleText = R.id.titleText;
    public static int underlinedButton = R.id.underlinedButton;
}
