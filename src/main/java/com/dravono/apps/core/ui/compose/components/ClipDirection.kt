/*
 * Side of the shape that ArrowShape keeps, given relative to LTR layout.
 */
package com.dravono.apps.core.ui.compose.components

enum class ClipDirection {

  START,

  TOP,

  END,

  BOTTOM
}
