package com.dravono.apps.android.ui.main

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.badge.BadgeDrawable
import com.google.android.play.core.appupdate.AppUpdateInfo

// R8 names of library members that MainActivity calls, each handing on to the member named on
// its right.

/** `BadgeDrawable.setNumber`. */
internal fun BadgeDrawable.W(number: Int) = setNumber(number)

/** `BadgeDrawable.setVisible`. */
internal fun BadgeDrawable.X(visible: Boolean) = setVisible(visible)

/** `WindowInsetsCompat.inset(left, top, right, bottom)`. */
internal fun WindowInsetsCompat.q(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsCompat =
    inset(left, top, right, bottom)

/** `Insets.left`. */
internal val Insets.a: Int get() = left

/** `Insets.right`. */
internal val Insets.c: Int get() = right

/** `Insets.bottom`. */
internal val Insets.d: Int get() = bottom

/** `AppUpdateInfo.availableVersionCode`. */
internal fun AppUpdateInfo.a(): Int = availableVersionCode()
