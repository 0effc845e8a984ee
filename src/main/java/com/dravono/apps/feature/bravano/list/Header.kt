/*
 * A list row holding heading text, shown as a sticky header.
 */
package com.dravono.apps.feature.bravano.list

import stickyheader.StickyHeaderItem

data class Header(override val text: String) : ExhibitorListItem(), StickyHeaderItem
