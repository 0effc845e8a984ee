package com.dravono.apps.socket.service

import actions.Action

// Typed action sender.
// Fire-and-forget: the implementation may be asynchronous.
interface ActionSender {
    /**
     * Returns without reporting whether the action was delivered.
     */
    fun sendAction(action: Action)
}
