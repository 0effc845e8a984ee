package com.quadarix.core;

import android.graphics.Bitmap;

/**
 * Holds the Marker icon in several forms depending on which API functions are called. This type provides A combination of:
 *
 * <br/>
 * <ul>
 * <li>Icon name</li>
 * <li>icon Bitmap object</li>
 * <li>Icon alignment</li>
 * </ul>
 *
 */
class IconHolder {

    /**
     * Defaults to empty so that instances built from a bitmap still have a non-null name.
     */
    private String iconName = "";
    private Bitmap icon;
    private final MPAlign align;

    /**
     * Creates a new IconHolder instance
     *
     * @param icon Icon bitmap object to use when drawing the Marker
     * @param align Alignment of the Marker icon.
     */
    public IconHolder(Bitmap icon, MPAlign align) {
        this.icon = icon;
        this.align = align;
    }

    /**
     * Creates a new IconHolder instance with the specified iconName and
     * the alignment set to {@link MPAlign#CENTER}
     *
     * @param iconName The name of the icon to display
     */
    public IconHolder(String iconName) {
        this.iconName = iconName;
        this.align = MPAlign.CENTER;
    }

    /**
     * Gets the icon alignment
     *
     * @return The icon alignment
     */
    MPAlign getAlign() {
        return align;
    }

    /**
     * Gets the Android icon bitmap object, looking it up by icon name when not yet set
     *
     * @return the Android icon bitmap object
     */
    Bitmap getIcon2() {
        if (icon == null) {
            // The lookup happens once and its result is kept. The registry must already hold an
            // entry for iconName.
            icon = IconRegistry.getInstance().get(iconName).getIcon();
        }
        return this.icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IconHolder)) {
            return false;
        }
        IconHolder ih = (IconHolder) o;

        // Bitmaps are compared by reference, so holders are equal only when they share one bitmap
        // instance. This call may trigger the registry lookup.
        boolean iconsEqual = ih.getIcon2() == this.getIcon2();
        boolean alignEqual = this.align.equals(ih.getAlign());
        return iconsEqual && alignEqual;
    }

    @Override
    public int hashCode() {
        // Hashing uses the same icon and alignment as equals, so equal holders produce equal
        // hashes.
        return this.getIcon2() != null
                ? this.getIcon2().hashCode() * this.align.hashCode()
                : this.align.hashCode();
    }
}
