package com.google.android.gms.oss.licenses.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import n8.m_2
import o8.h_2

internal class ListDetailScene(
  override val key: Any,
  private val previousEntries: List<m_2<Any>>,
  private val listEntry: m_2<Any>,
  private val detailEntry: m_2<Any>
) : h_2 {
  /**
   * List entry first, then detail; both are this scene's entries.
   */
  private val entries = listOf(listEntry, detailEntry)

  override fun a(): List<m_2<Any>> = previousEntries

  override fun c(): List<m_2<Any>> = entries

  override val content: (@Composable () -> Unit) = {
    Row(modifier = Modifier.fillMaxSize()) {
      // The list takes 40% of the row width and the detail takes the remaining 60%.
      Column(modifier = Modifier.weight(0.4f)) {
        listEntry.b()
      }
      Column(modifier = Modifier.weight(0.6f)) {
        detailEntry.b()
      }
    }
  }
}
