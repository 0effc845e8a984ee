package com.dravono.apps.core.ui.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows the string as a long toast. */
fun Context.showLongToast(@StringRes resId: Int) = showToast(resId, Toast.LENGTH_LONG)
