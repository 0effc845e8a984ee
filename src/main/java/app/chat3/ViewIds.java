/*
 * Exposes view resource ids from the app's R class as static fields of a class that cannot be
 * instantiated; the fields are sorted by code point, so upper-case names come before lower-case
 * ones.
 */
package app.chat3;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ViewIds {
    /**
     * Private and never called here, so no instance of this holder exists.
     */
    private ViewIds() {
    }

    /**
     * These fields are not final, so javac does not inline them as constants; each read goes
     * through this class, whose initializer copies the values from R.
     */
    public static int CHAT_MENU_ITEM = com.dravono.apps.R.id.CHAT_MENU_ITEM;
    /**
     * A separate resource from fragmentContainer below; R names are case-sensitive, so both ids
     * exist side by side.
     */
    public static int FRAGMENT_CONTAINER = com.dravono.apps.R.id.FRAGMENT_CONTAINER;
    public static int actionChatDetails = com.dravono.apps.R.id.actionChatDetails;
    public static int actionGroupChatDetails = com.dravono.apps.R.id.actionGroupChatDetails;
    public static int avatar = com.dravono.apps.R.id.avatar;
    public static int backgroundView = com.dravono.apps.R.id.backgroundView;
    public static int badge = com.dravono.apps.R.id.badge;
    public static int button = com.dravono.apps.R.id.button;
    public static int caption = com.dravono.apps.R.id.caption;
    public static int card = com.dravono.apps.R.id.card;
    public static int content = com.dravono.apps.R.id.content;
    public static int detailText = com.dravono.apps.R.id.detailText;
    public static int divider = com.dravono.apps.R.id.divider;
    public static int footer = com.dravono.apps.R.id.footer;
    /**
     * Not the same id as FRAGMENT_CONTAINER above, though the names differ only in letter case and
     * underscores; a lookup with the wrong one targets a different view.
     */
    public static int fragmentContainer = com.dravono.apps.R.id.fragmentContainer;
    public static int frame = com.dravono.apps.R.id.frame;
    public static int guide = com.dravono.apps.R.id.guide;
    public static int header = com.dravono.apps.R.id.header;
    public static int headerSubtitle = com.dravono.apps.R.id.headerSubtitle;
    public static int icon = com.dravono.apps.R.id.icon;
    public static int image = com.dravono.apps.R.id.image;
    public static int itemCard = com.dravono.apps.R.id.itemCard;
    public static int label = com.dravono.apps.R.id.label;
    public static int leadingSpace = com.dravono.apps.R.id.leadingSpace;
    public static int loader = com.dravono.apps.R.id.loader;
    public static int middleText = com.dravono.apps.R.id.middleText;
    public static int nameText = com.dravono.apps.R.id.nameText;
    public static int overlay = com.dravono.apps.R.id.overlay;
    public static int participantsContainer = com.dravono.apps.R.id.participantsContainer;
    /**
     * progress, progressSubtitle and progressTitle are three distinct ids, each holding the R.id
     * entry of its own name.
     */
    public static int progress = com.dravono.apps.R.id.progress;
    public static int progressSubtitle = com.dravono.apps.R.id.progressSubtitle;
    public static int progressTitle = com.dravono.apps.R.id.progressTitle;
    public static int shimmer = com.dravono.apps.R.id.shimmer;
    public static int shimmerLabel = com.dravono.apps.R.id.shimmerLabel;
    public static int subtitle = com.dravono.apps.R.id.subtitle;
    public static int subtitleText = com.dravono.apps.R.id.subtitleText;
    public static int text = com.dravono.apps.R.id.text;
    public static int title = com.dravono.apps.R.id.title;
    public static int topPlaceholder = com.dravono.apps.R.id.topPlaceholder;
    public static int trailingSpace = com.dravono.apps.R.id.trailingSpace;
}
