package com.dravono.apps.core.ui.compose.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class StartStopDisposableResult(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val onStopState: () -> () -> Unit
) : DisposableEffectResult {
    /**
     * The observer is removed first, so a later ON_STOP cannot repeat the stop reported below.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)

        // Still started when the effect leaves: report the stop that the observer will no longer see.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Calls the getter, then the onStop callback it returns.
            onStopState()()
        }
    }
}
