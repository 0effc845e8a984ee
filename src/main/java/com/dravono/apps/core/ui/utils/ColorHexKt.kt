package com.dravono.apps.core.ui.utils

/**
 * A colour int as #AARRGGBB, for logs and comparisons.
 */
fun Int.toHex(): String = String.format("#%08X", this)
