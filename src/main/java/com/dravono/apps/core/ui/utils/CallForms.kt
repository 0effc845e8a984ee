package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList

/*
 * The call forms the video players use (`base.PlayerView`) of the extensions of ViewExtensionsKt2:
 * the receiver passed as the first argument. Each hands on to the extension.
 */

fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

fun findActivity(context: Context): Activity? = context.findActivity()

fun toColorStateList(color: Int): ColorStateList = color.toColorStateList()
