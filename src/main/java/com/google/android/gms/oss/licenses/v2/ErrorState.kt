package com.google.android.gms.oss.licenses.v2

/**
 * Carries the failure text set when license loading throws IOException.
 */
internal data class ErrorState(val message: String) : ScreenState {
  // The string form uses the short state name.
  override fun toString(): String = "Error(message=$message)"
}
