/*
 * Calls onStart and onStop on the owner's start and stop events while this composable stays in the
 * composition. The observer is added inside a DisposableEffect keyed on the owner. When the effect
 * ends, StartStopDisposableResult removes the observer and sends one last stop if the owner is
 * still started.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun StartStopLifecycleEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onStart: () -> Unit,
    onStop: () -> Unit
) {
    // The callbacks are read through state, so recomposing with new lambdas does not restart the
    // effect or add the observer again.
    val currentOnStart by rememberUpdatedState(onStart)
    val currentOnStop by rememberUpdatedState(onStop)

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> currentOnStart()
                Lifecycle.Event.ON_STOP -> currentOnStop()
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        // Passing a lambda that returns currentOnStop means the stop callback is read when dispose
        // runs, not captured now.
        StartStopDisposableResult(
            owner = lifecycleOwner,
            observer = observer,
            onStopState = { currentOnStop }
        )
    }
}
