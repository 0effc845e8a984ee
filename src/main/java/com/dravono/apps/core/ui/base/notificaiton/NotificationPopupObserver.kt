/*
 * Ties a swipe-dismissable popup to a lifecycle owner. On the first pause it dismisses the popup
 * and removes itself from the owner's lifecycle, so later pauses do nothing. Every other callback
 * only calls the default implementation.
 */
package com.dravono.apps.core.ui.base.notificaiton

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.overlay.SwipeDismissView

class NotificationPopupObserver(private val notificationPopup: SwipeDismissView) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        notificationPopup.dismiss()
        owner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
