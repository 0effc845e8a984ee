/*
 * Static setter that stores the given ParticipantsCommunicator in the sheet's chatVideoComponent
 * field without a null check.
 */
package com.dravono.apps.feature.chat.video;

public final class ChatVideoFragmentBinder {
    public static void setChatVideoComponent(ParticipantsSheet participantsSheet, ParticipantsCommunicator chatVideoCommunicator) {
        participantsSheet.chatVideoComponent = chatVideoCommunicator;
    }
}
