package com.dravono.apps.feature.contacts

/**
 * Immutable screen state; produce each update through copy().
 */
data class ContactsViewState(
    val errorMessage: String?,
    val offlineScansCount: Int,
    val loading: Boolean,
    val currentPageIndex: Int,
    val tabs: w90.c_2<Int>,
    val contacts: w90.c_2<ContactList>
)
