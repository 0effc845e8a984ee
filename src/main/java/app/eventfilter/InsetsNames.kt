// R8 name of androidx.core.graphics.Insets' field as FilterBottomSheetFragment reads it: d is bottom.
package app.eventfilter

internal val androidx.core.graphics.Insets.d: Int get() = bottom
