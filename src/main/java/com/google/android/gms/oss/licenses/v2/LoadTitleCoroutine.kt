/*
 * Sets title to the string the view model's k returns for config. With a null config, title is
 * left unchanged.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.oss_licenses.e4_2

suspend fun loadTitleCoroutine(
    config: e4_2?,
    viewModel: a0_2,
    title: MutableState<String>
) {
    config?.let {
        val currentTitle = viewModel.k(it)
        title.value = currentTitle
    }
}
