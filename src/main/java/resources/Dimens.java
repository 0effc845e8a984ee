/*
 * Holds dimension resource ids as non-final static ints, each copied from R.dimen when the class
 * loads. These are ids, not pixel sizes, so a caller must still resolve them through Resources to
 * get a measurement.
 */
package resources;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class Dimens {
    /**
     * Private, so the class is used only through its static fields.
     */
    private Dimens() {
    }

    public static int action_size = R.dimen.action_size;
    public static int barMinHeight = R.dimen.barMinHeight;
    public static int barPadding = R.dimen.barPadding;
    public static int filterHeaderHorizontalPadding = R.dimen.filterHeaderHorizontalPadding;
    public static int filterHeaderMinHeight = R.dimen.filterHeaderMinHeight;
    public static int filterHeaderSpacerHeight = R.dimen.filterHeaderSpacerHeight;
    public static int height_text_line = R.dimen.height_text_line;
    public static int height_text_title = R.dimen.height_text_title;
    public static int item_horizontal_padding = R.dimen.item_horizontal_padding;
    /**
     * The field keeps the double underscore of its resource name. Renaming the field does not
     * rename the resource it points to.
     */
    public static int margin_line__3 = R.dimen.margin_line__3;
    public static int mediaImageMaxSize = R.dimen.mediaImageMaxSize;
    public static int picture_corner_radius = R.dimen.picture_corner_radius;
    public static int picture_size_large = R.dimen.picture_size_large;
    public static int picture_size_medium = R.dimen.picture_size_medium;
    public static int ratingBarBottomPadding = R.dimen.ratingBarBottomPadding;
    public static int ratingStarPadding = R.dimen.ratingStarPadding;
    public static int ratingStarSize = R.dimen.ratingStarSize;
    public static int width_text_short = R.dimen.width_text_short;
    public static int width_text_title = R.dimen.width_text_title;
    public static int progressIconSize = R.dimen.progressIconSize;
}
