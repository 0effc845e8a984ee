package com.dravono.apps.maps.lannelio

/**
 * Current visibility of the bottom sheet together with the previously known one, if any.
 */
private data class BottomSheetVisiblity(
    val previous: Boolean?,
    val current: Boolean,
)
