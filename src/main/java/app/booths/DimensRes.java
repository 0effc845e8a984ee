package app.booths;

import com.dravono.apps.R;

/**
 * Dimension resource ids of the floor plan's exhibitor header (written from its caller,
 * `ExhibitorDetailsHeader`), each field named as the caller reads it.
 */
public final class DimensRes {
    private DimensRes() {
    }

    public static int imagePadding = R.dimen.exhibitor_details_banner_height;
    public static int topSpacing = R.dimen.exhibitor_details_image_top;
    public static int imageWidth = R.dimen.exhibitor_details_image_width;
    public static int imageHeight = R.dimen.exhibitor_details_image_height;
    public static int cornerRadius = R.dimen.exhibitor_details_image_elevation;
    public static int borderWidth = R.dimen.border_width;
    public static int imageFill = R.dimen.exhibitor_details_placeholder_size;
}
