package app.chat3;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class ChatDrawables {
    private ChatDrawables() {
    }

    public static int liveStreamIcon = com.dravono.apps.R.drawable.live_stream_icon;
}
