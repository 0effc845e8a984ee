package lt;

import com.dravono.apps.R;

/**
 * Drawable resource id the exhibitor page's location row reads (`bravano.details.recycler.JallaToComponent`),
 * the field named after what it shows.
 */
public final class BookmarkResources {
    private BookmarkResources() {
    }

    public static int locationIcon = R.drawable.ic_location;
}
