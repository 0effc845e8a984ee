package com.dravono.apps.android.ui.conversation.list

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

// Library members ConversationsActivity calls under their R8 names.

/** `s(showHomeAsUp)` of ActionBar: `setDisplayHomeAsUpEnabled(showHomeAsUp)`. */
internal fun ActionBar.s(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)

/** `s(containerViewId, fragment)` of FragmentTransaction: `replace(containerViewId, fragment)`. */
internal fun FragmentTransaction.s(containerViewId: Int, fragment: Fragment): FragmentTransaction =
    replace(containerViewId, fragment)
