/*
 * Pairs a tag's text with the color mode used to show it.
 */
package com.dravono.apps.core.ui.compose.components.tags

import androidx.annotation.Keep
import app.ui.tags.TagColorMode

@Keep
data class TextTagWithColorMode(
  val value: String,
  val tagColorMode: TagColorMode,
)
