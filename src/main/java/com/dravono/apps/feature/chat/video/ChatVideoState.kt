/*
 * Connection lifecycle states of a video call; TERMINATED makes the call screen finish.
 */
package com.dravono.apps.feature.chat.video

enum class ChatVideoState {
    IDLE,
    CONNECTING,
    RECONNECTING,
    CONNECTED,
    TERMINATED,
}
