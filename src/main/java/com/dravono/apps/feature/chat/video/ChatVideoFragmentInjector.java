/*
 * Component contract; ChatVideoFragmentBase casts to it before injecting a ParticipantsSheet.
 */
package com.dravono.apps.feature.chat.video;

public interface ChatVideoFragmentInjector {
    void injectFragment(ParticipantsSheet participantsSheet);
}
