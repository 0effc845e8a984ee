/*
 * Defines a list header with text and optional info, usable as a sticky header.
 */
package com.dravono.apps.android.ui.me.language

import stickyheader.StickyHeaderItem

data class LanguageHeader(override val text: String, val info: String?) : LanguageListItem(), StickyHeaderItem {
    override fun toString(): String = "Header(text=$text, info=$info)"
}
