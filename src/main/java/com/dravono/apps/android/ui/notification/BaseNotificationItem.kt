/*
 * Sealed base for notification list items; each subclass's default id is its runtime class name.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.core.ui.base.Identifiable

sealed class BaseNotificationItem: Identifiable {
    override val id: String
        get() = this.javaClass.name

}
