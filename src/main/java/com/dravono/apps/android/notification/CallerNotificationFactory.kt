/*
 * Turns a caller into the model for an incoming video call notification. It copies the caller's id
 * and display name, and it builds the title from a string resource that the given context
 * resolves.
 */
package com.dravono.apps.android.notification

import android.content.Context
import app.calls.ExternalUser
import com.dravono.apps.core.ui.base.ResourceIds
import app.notification.IncomingVideoNotification

class CallerNotificationFactory {

    /**
     * displayName fills both callerDisplayName and the title string's format argument.
     */
    fun create(context: Context, caller: ExternalUser) =
        IncomingVideoNotification(
            callerId = caller.id,
            callerDisplayName = caller.displayName,
            title = context.getString(ResourceIds.videoCallNotificationMessage, caller.displayName)
        )
}
