package icons;

/**
 * Drawable resource ids of the location icons, written from their caller (the floor plan's
 * directions picker: the device's current location row).
 */
public final class LocationIcons {
    private LocationIcons() {
    }

    public static int currentLocation = R.drawable.ic_location;
}
