/*
 * Navigation argument type for nullable strings that reads and writes both Bundle and
 * SavedStateHandle. Bundle access goes through NavType.StringType, while the saved-state handle
 * stores the value directly under the key.
 */
package app.navargs

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType

import app.savedstate2.SavedStateNavType

object StringNavType : SavedStateNavType<String?>() {

  override fun get(bundle: Bundle, key: String): String? = NavType.StringType[bundle, key]

  override fun get(savedStateHandle: SavedStateHandle, key: String): String? = savedStateHandle[key]

  /**
   * Branches are tested in order, so the first match wins.
   */
  override fun parseValue(value: String): String? = when {
    value.startsWith("") ->
      value.removePrefix("")

    value == "" -> null
    value == "" -> ""
    else -> value
  }

  override fun put(bundle: Bundle, key: String, value: String?) {
    NavType.StringType.put(bundle, key, value)
  }

  override fun put(savedStateHandle: SavedStateHandle, key: String, value: String?) {
    savedStateHandle[key] = value
  }
}
