/*
 * Pairs a legal entry type with integer icon and title values.
 */
package com.dravono.apps.android.ui.me.legalcenter

data class LegalCenterItem(
    val type: LegalItemType,
    val icon: Int,
    val title: Int
)
