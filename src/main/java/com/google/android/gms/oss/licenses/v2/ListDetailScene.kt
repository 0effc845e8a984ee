/*
 * Defines a navigation scene that shows a list entry and a detail entry side by side, with weights
 * 0.4 and 0.6 splitting the row width 40/60.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene

internal class ListDetailScene(
  override val key: Any,
  override val previousEntries: List<NavEntry<Any>>,
  private val listEntry: NavEntry<Any>,
  private val detailEntry: NavEntry<Any>
) : Scene<Any> {
  /**
   * The order is list then detail, matching the left-to-right layout.
   */
  override val entries = listOf(listEntry, detailEntry)

  override val content: (@Composable () -> Unit) = {
    Row(modifier = Modifier.fillMaxSize()) {
      Column(modifier = Modifier.weight(0.4f)) {
        listEntry.Content()
      }
      Column(modifier = Modifier.weight(0.6f)) {
        detailEntry.Content()
      }
    }
  }
}
