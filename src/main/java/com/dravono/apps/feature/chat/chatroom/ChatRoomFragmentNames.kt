package com.dravono.apps.feature.chat.chatroom

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Library members ChatRoomFragment calls under their R8 names.

/** `s()` of FragmentManager: `beginTransaction()`. */
internal fun FragmentManager.s(): FragmentTransaction = beginTransaction()

/** `r(fragment)` of FragmentTransaction: `remove(fragment)`. */
internal fun FragmentTransaction.r(fragment: Fragment): FragmentTransaction = remove(fragment)

/** `b(containerViewId, fragment)` of FragmentTransaction: `add(containerViewId, fragment)`. */
internal fun FragmentTransaction.b(containerViewId: Int, fragment: Fragment): FragmentTransaction = add(containerViewId, fragment)

/** `l()` of FragmentTransaction: `commit()`. */
internal fun FragmentTransaction.l(): Int = commit()

/** `N(directions)` of NavController: `navigate(directions)`. */
internal fun NavController.N(directions: NavDirections) = navigate(directions)

/** `s(showHomeAsUp)` of ActionBar (ChatRoomActivity): `setDisplayHomeAsUpEnabled(showHomeAsUp)`. */
internal fun androidx.appcompat.app.ActionBar.s(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)
