package app.chat3;

/**
 * Chat colour resource ids, each field named after the resource it holds.
 */
public final class ChatColors {
    private ChatColors() {
    }

    public static int CAPTION_BACKGROUND = com.dravono.apps.R.color.chat_caption_background;
}
