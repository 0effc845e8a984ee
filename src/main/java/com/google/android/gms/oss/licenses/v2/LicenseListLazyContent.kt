/*
 * Builds a lazy-list body emitting one item per loaded library, each wired to the click callback.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal fun licenseListLazyContent(
  state: ScreenState,
  onLicenseClick: (Library) -> Unit
): LazyListScope.() -> Unit {
  return {
    // Throws ClassCastException unless the state is LoadedState.
    val loadedState: LoadedState = state as LoadedState
    val licenses: List<Library> = loadedState.licenses
    items(licenses) { license ->
      licenseListItem(license, onLicenseClick)
    }
  }
}
