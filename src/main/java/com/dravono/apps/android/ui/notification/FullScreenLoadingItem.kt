/*
 * A single list entry that the adapter shows as a full-screen shimmer.
 */
package com.dravono.apps.android.ui.notification

internal object FullScreenLoadingItem : BaseNotificationItem()
