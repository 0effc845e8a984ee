/*
 * A single list entry that the adapter shows as a one-row shimmer.
 */
package com.dravono.apps.android.ui.notification

internal object ItemLoadingItem : BaseNotificationItem()
