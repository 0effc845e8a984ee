package resources;

/**
 * Layout resource ids, each field named after the resource it holds.
 */
public final class ChatRoomLayouts {
    private ChatRoomLayouts() {
    }

    public static int chatRoomLayout = R.layout.chat_room_layout;
}
