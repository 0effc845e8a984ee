package com.dravono.apps.android.compose.components

import app.model.SimplePersonData

/**
 * One row of the Me screen's list, as `MeScreenItemsBuilder` builds it: the signed-in person's
 * header (or a placeholder), menu entries, separators and the exhibitor rows.
 */
sealed class MeScreenItem {
    data class Header(
        val simplePersonData: SimplePersonData?,
        val appCompany: String?,
        val topViewButtonData: TopViewButtonData,
    ) : MeScreenItem()

    data class MenuEntry(
        val menuItem: MeMenuItem,
        val icon: Int,
        val label: Int,
        val confirmationDialog: MeScreenDialog? = null,
    ) : MeScreenItem()

    data class Separator(val key: String) : MeScreenItem()

    data object Empty : MeScreenItem()
}

/** The exhibitor rows of the Me screen's list, as `MeExhibitorItemsBuilder` builds them. */
sealed class ExhibitorListItem : MeScreenItem() {
    data class ExhibitorHeader(
        val name: String,
        val logoUrl: String?,
        val moreThanOneExhibitorAvailable: Boolean,
    ) : ExhibitorListItem()

    data object Divider : ExhibitorListItem()

    data class Item(
        val menuItem: MeMenuItem,
        val iconResId: Int,
        val labelResId: Int,
        val badge: CounterBadge = CounterBadge.Empty,
    ) : ExhibitorListItem()
}

/** The count shown beside an exhibitor row. */
sealed class CounterBadge {
    data class Count(val value: String) : CounterBadge()
    data object Empty : CounterBadge()
}
