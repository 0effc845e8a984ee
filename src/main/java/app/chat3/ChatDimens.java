package app.chat3;

/**
 * Chat dimension resource ids, each field named after the resource it holds.
 */
public final class ChatDimens {
    private ChatDimens() {
    }

    public static int CAPTION_PADDING = com.dravono.apps.R.dimen.chat_caption_padding;
    public static int CORNER_RADIUS = com.dravono.apps.R.dimen.chat_corner_radius;
}
