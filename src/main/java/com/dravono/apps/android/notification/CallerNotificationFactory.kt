package com.dravono.apps.android.notification

import android.content.Context
import app.calls.ExternalUser2
import com.dravono.apps.core.ui.base.ResourceIds
import app.notification.IncomingVideoNotification

class CallerNotificationFactory {

    /**
     * displayName fills both callerName and the message string's format argument.
     */
    fun create(context: Context, caller: ExternalUser2) =
        IncomingVideoNotification(
            callerId = caller.id,
            callerName = caller.displayName,
            message = context.getString(ResourceIds.videoCallNotificationMessage, caller.displayName)
        )
}
