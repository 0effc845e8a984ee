package com.dravono.apps.core.ui.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** `n0(resId, listener)` of Material's Snackbar under its R8 name, as ActionSnackbar calls it: `setAction(resId, listener)`. */
internal fun Snackbar.n0(resId: Int, listener: (View) -> Unit): Snackbar = setAction(resId, listener)

/** `W()` of Material's Snackbar under its R8 name, as ActionSnackbar calls it: `show()`. */
internal fun Snackbar.W() = show()
