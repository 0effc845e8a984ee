package com.dravono.apps.core.ui.compose.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Written from its callers (the maps' location and Bluetooth sheet): calls [onReceived] for each
 * broadcast of [action] (sent with [permission] when one is given) while in the composition.
 */
@Composable
fun OnBroadcastReceived(action: String, permission: String?, onReceived: () -> Unit) {
    val context = LocalContext.current
    val currentOnReceived by rememberUpdatedState(onReceived)
    DisposableEffect(context, action, permission) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                currentOnReceived()
            }
        }
        ContextCompat.registerReceiver(context, receiver, IntentFilter(action), permission, null, ContextCompat.RECEIVER_EXPORTED)
        onDispose { context.unregisterReceiver(receiver) }
    }
}
