package chat;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static int chatDestination = com.dravono.apps.R.id.chatDestination;
    public static int navChat = com.dravono.apps.R.id.navChat;
}
