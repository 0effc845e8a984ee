/*
 * Screen state: optional error, offline scan count, loading flag, current page index, tab values
 * and contact lists.
 */
package com.dravono.apps.feature.contacts

import kotlinx.collections.immutable.ImmutableList

data class ContactsViewState(
    val errorMessage: String?,
    val offlineScansCount: Int,
    val loading: Boolean,
    val currentPageIndex: Int,
    val tabs: ImmutableList<Int>,
    val contacts: ImmutableList<ContactList>
)
