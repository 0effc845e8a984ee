package com.dravono.apps.android.ui.notification.request.model

// Written from its callers (the request lists' delegates, diff callback and MeetingRequestsFragment):
// the shimmer row a meeting request list shows while it loads.
object LoadingItem : NotificationRequestBase()
