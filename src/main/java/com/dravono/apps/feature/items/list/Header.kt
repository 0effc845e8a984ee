/*
 * A product list row with a text label that also acts as a sticky header item.
 */
package com.dravono.apps.feature.items.list

import stickyheader.StickyHeaderItem

data class Header(
    override val text: String
) : ProductListRow(), StickyHeaderItem
