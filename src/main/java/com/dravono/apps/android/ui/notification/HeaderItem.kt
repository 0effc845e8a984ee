/*
 * A sticky list header with an optional action label. The mutable visible flag is left out of
 * data-class equality.
 */
package com.dravono.apps.android.ui.notification

import stickyheader.StickyHeaderItem

data class HeaderItem(
    override val id: String,
    override val text: String,
    val actionButton: String?
) : BaseNotificationItem(), StickyHeaderItem {
    var visible: Boolean = false
}
