package app.icons;

import com.dravono.apps.R;

/**
 * Drawable resource ids of the meeting screens' icons (written from their callers), each field
 * named as the callers read it.
 */
public final class BookmarkResources {
    private BookmarkResources() {
    }

    public static int rescheduleIcon = R.drawable.reschedule_icon;

    public static int cancelIcon = R.drawable.ic_cancel;
}
