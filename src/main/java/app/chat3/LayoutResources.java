/*
 * Exposes layout resource ids from the app's R class as static fields of a class that cannot be
 * instantiated.
 */
package app.chat3;

/**
 * Layout resource ids, each field named after the resource it holds.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    /**
     * Not final, so javac does not inline these values into callers; every read fetches the field,
     * which is set from R when this class initializes.
     */
    public static int VIDEO_LIST = com.dravono.apps.R.layout.video_list;
    public static int checkBox = com.dravono.apps.R.layout.check_box;
    public static int containerCard = com.dravono.apps.R.layout.container_card;
    public static int detailPanel = com.dravono.apps.R.layout.detail_panel;
    public static int frameText = com.dravono.apps.R.layout.frame_text;
    public static int linearRoot = com.dravono.apps.R.layout.linear_root;
    public static int loaderPanel = com.dravono.apps.R.layout.loader_panel;
    public static int profileHeader = com.dravono.apps.R.layout.profile_header;
    public static int progressPanel = com.dravono.apps.R.layout.progress_panel;
    public static int radioButton = com.dravono.apps.R.layout.radio_button;
    public static int radioGroup = com.dravono.apps.R.layout.radio_group;
    /**
     * Unlike the rest, this field is not named after its resource: it holds form_reply_list.
     */
    public static int recyclerList = com.dravono.apps.R.layout.form_reply_list;
    public static int shimmerList = com.dravono.apps.R.layout.shimmer_list;
    public static int shimmerPlaceholder = com.dravono.apps.R.layout.shimmer_placeholder;
    public static int spaceText = com.dravono.apps.R.layout.space_text;
}
