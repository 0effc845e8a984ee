/*
 * Static setters that assign a ParticipantsCommunicator and a VonageChatViewModel.Factory to the
 * activity's communicator and vonageViewModelFactory fields; null values are stored as given.
 */
package com.dravono.apps.feature.chat.video;

public final class VonageVideoActivityBinder {
    public static void setChatFormFragment(VonageVideoActivity vonageVideoActivity, ParticipantsCommunicator participantsCommunicator) {
        vonageVideoActivity.communicator = participantsCommunicator;
    }

    public static void setViewModelFactory(VonageVideoActivity vonageVideoActivity, VonageChatViewModel.Factory factory) {
        vonageVideoActivity.vonageViewModelFactory = factory;
    }
}
