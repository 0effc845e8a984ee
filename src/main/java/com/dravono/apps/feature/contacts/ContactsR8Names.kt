package com.dravono.apps.feature.contacts

// R8 name of a library member that ContactsActivity calls: androidx.appcompat.app.ActionBar.s is
// setDisplayHomeAsUpEnabled.

internal fun androidx.appcompat.app.ActionBar.s(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)
