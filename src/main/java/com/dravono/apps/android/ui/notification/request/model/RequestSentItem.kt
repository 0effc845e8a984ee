package com.dravono.apps.android.ui.notification.request.model

// Written from its callers (the request lists' delegates, diff callback and ConnectionRequestsFragment):
// the placeholder row a connection request list shows while it loads.
object RequestSentItem : NotificationRequestBase()
