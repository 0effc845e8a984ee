/*
 * Static setters that write a ChatRoomHolder into a ChatRoomFragment's communicator field and a
 * view-model factory into its chatRoomViewModelFactory field, each overwriting any earlier value
 * without checks.
 */
package com.dravono.apps.feature.chat.chatroom;

public final class ChatRoomFragmentFieldInjector {
    public static void injectRouter(ChatRoomFragment chatRoomFragment, ChatRoomHolder router) {
        chatRoomFragment.communicator = router;
    }

    public static void injectFactory(ChatRoomFragment chatRoomFragment,
                                     ChatRoomViewModel.Factory factory) {
        chatRoomFragment.chatRoomViewModelFactory = factory;
    }
}
