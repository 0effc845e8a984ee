/*
 * Launches a block after a delay in a lifecycle coroutine scope. The Fragment variant uses the
 * view lifecycle, so destroying the fragment's view cancels the Job and skips a block still
 * waiting on its delay.
 */
package com.dravono.apps.core.ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleCoroutineScope.launchAfterDelay(delayDurationInMillis: Long, block: suspend () -> Unit): Job =
    launch {
        delay(delayDurationInMillis)
        block()
    }

fun Fragment.launchViewLifecycleAfterDelay(delayDurationInMillis: Long, block: suspend () -> Unit): Job =
    viewLifecycleOwner.lifecycle.coroutineScope.launchAfterDelay(delayDurationInMillis, block)
