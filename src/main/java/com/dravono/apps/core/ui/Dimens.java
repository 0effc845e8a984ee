/*
 * Gathers dimension resource ids as static ints copied from R.dimen when the class loads, for
 * layout code to turn into sizes with a dimension lookup such as getDimensionPixelSize. The fields
 * are not final, so callers read them at run time rather than having them folded in as constants.
 */
package com.dravono.apps.core.ui;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int cardMinHeight = R.dimen.cardMinHeight;
    public static int dialogHorizontalPadding = R.dimen.dialogHorizontalPadding;
    public static int dialogVerticalPadding = R.dimen.dialogVerticalPadding;
    /**
     * Holds the same id as DimenIds.dividerThickness, so either field resolves to one and the same
     * dimension.
     */
    public static int dividerThickness = R.dimen.dividerThickness;
    public static int iconPadding = R.dimen.iconPadding;
    public static int iconSize = R.dimen.iconSize;
    public static int iconSpacing = R.dimen.iconSpacing;
    public static int iconStartPadding = R.dimen.iconStartPadding;
    public static int itemHorizontalPadding = R.dimen.itemHorizontalPadding;
    public static int itemVerticalPadding = R.dimen.itemVerticalPadding;
    public static int listItemMinHeight = R.dimen.listItemMinHeight;
    public static int logoHeight = R.dimen.logoHeight;
    public static int logoWidth = R.dimen.logoWidth;
    public static int selectionIconSize = R.dimen.selectionIconSize;
    public static int textMinWidth = R.dimen.textMinWidth;
    public static int timeConflictButtonStartPadding = R.dimen.timeConflictButtonStartPadding;
    public static int progressBarOffset = R.dimen.progressBarOffset;
    /**
     * The button sizes come in small, medium and large sets, one field each for button height,
     * icon size and icon-only button size; the name prefix tells which set a field belongs to.
     */
    public static int smallButtonHeight = R.dimen.smallButtonHeight;
    public static int mediumButtonHeight = R.dimen.mediumButtonHeight;
    public static int largeButtonHeight = R.dimen.largeButtonHeight;
    public static int smallButtonIconSize = R.dimen.smallButtonIconSize;
    public static int mediumButtonIconSize = R.dimen.mediumButtonIconSize;
    public static int largeButtonIconSize = R.dimen.largeButtonIconSize;
    public static int smallIconOnlyButtonSize = R.dimen.smallIconOnlyButtonSize;
    public static int mediumIconOnlyButtonSize = R.dimen.mediumIconOnlyButtonSize;
    public static int largeIconOnlyButtonSize = R.dimen.largeIconOnlyButtonSize;
}
