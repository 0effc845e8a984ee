package com.google.android.gms.oss.licenses.v2

/**
 * Set after a successful load; the list keeps the loader's order.
 */
internal data class LoadedState(val licenses: List<Library>) : ScreenState {
  // The string form uses the short state name.
  override fun toString(): String = "Loaded(licenses=$licenses)"
}
