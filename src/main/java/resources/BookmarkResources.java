/*
 * Gathers drawable resource ids as static ints under the names their callers read. Each field is
 * set from R when the class is first loaded. None is final, so a field can be reassigned later,
 * and a reader then gets whatever value was last stored there.
 */
package resources;

/**
 * Drawable and string resource ids, each field named after the resource it holds.
 */
public final class BookmarkResources {
    /**
     * The private constructor keeps the class a holder of static fields only, so it is never
     * instantiated.
     */
    private BookmarkResources() {
    }

    /**
     * The fields mix upper-case and camel-case names. Case does not mark constants here, since no
     * field is final.
     */
    public static int BOOKMARKED_ICON = R.drawable.bookmarked_icon;
    public static int BookmarkFilled = R.drawable.bookmark_filled;
    public static int Broken = R.drawable.broken;
    public static int ERROR_ICON = R.drawable.error_icon;
    public static int NO_SHOW_ICON = R.drawable.no_show_icon;
    /**
     * PENDING_ICON and pendingIcon further down both start as R.drawable.pending_icon, but they
     * are separate fields. Reassigning one leaves the other unchanged.
     */
    public static int PENDING_ICON = R.drawable.pending_icon;
    public static int PLACEHOLDER_ICON = R.drawable.placeholder_icon;
    public static int UNBOOKMARKED_ICON = R.drawable.unbookmarked_icon;
    public static int actionIcon = R.drawable.action_icon;
    public static int activated = R.drawable.activated;
    public static int arrowBack = R.drawable.arrow_back;
    public static int defaultImage = R.drawable.default_image;
    public static int desactivated = R.drawable.desactivated;
    public static int eventIcon = R.drawable.event_icon;
    public static int icZchevron_left = R.drawable.ic_zchevron_left;
    public static int icZchevron_right = R.drawable.ic_zchevron_right;
    /**
     * Each of these four fields is set straight from its own drawable id; none is derived from
     * another field.
     */
    public static int ic_on_demand_bookmark = R.drawable.ic_on_demand_bookmark;
    public static int ic_on_demand_bookmarked = R.drawable.ic_on_demand_bookmarked;
    public static int ic_session_bookmark = R.drawable.ic_session_bookmark;
    public static int ic_session_bookmarked = R.drawable.ic_session_bookmarked;
    public static int invitationIcon = R.drawable.invitation_icon;
    public static int loaderIcon = R.drawable.loader_icon;
    public static int logoFallback = R.drawable.logo_fallback;
    public static int logoPlaceholder = R.drawable.logo_placeholder;
    public static int messageIcon = R.drawable.message_icon;
    public static int nonVirtualLabel = R.drawable.non_virtual_label;
    public static int pelveVikIcon = R.drawable.pelve_vik_icon;
    public static int pendingIcon = R.drawable.pending_icon;
    public static int starActive = R.drawable.star_active;
    public static int starInactive = R.drawable.star_inactive;
    public static int successIcon = R.drawable.success_icon;
    public static int virtualLabel = R.drawable.virtual_label;
    public static int editIcon = R.drawable.edit_icon;
    public static int menu = R.drawable.menu;
    public static int menuIcon = R.drawable.menu_icon;
    public static int subtitleIcon = R.drawable.subtitle_icon;
}
