package com.dravono.apps.android.ui.notification.request.model

/**
 * Base notification request
 */
sealed class NotificationRequestBase
