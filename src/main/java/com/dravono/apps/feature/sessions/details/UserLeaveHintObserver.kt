/*
 * Keeps a user-leave-hint listener attached only while the lifecycle owner is resumed. The
 * runnable is added in onResume and removed in onPause, so it fires only for leave hints that
 * arrive while resumed. Every other callback only delegates to the default implementation.
 */
package com.dravono.apps.feature.sessions.details

import androidx.core.app.OnUserLeaveHintProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class UserLeaveHintObserver(
    private val onUserLeaveHintProvider: OnUserLeaveHintProvider,
    private val onUserLeaveHintRunnable: Runnable
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onStop(owner)
        // Detaching here balances the add in onResume, so each resume and pause cycle registers
        // the same runnable at most once.
        onUserLeaveHintProvider.removeOnUserLeaveHintListener(onUserLeaveHintRunnable)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onStart(owner)
        onUserLeaveHintProvider.addOnUserLeaveHintListener(onUserLeaveHintRunnable)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
