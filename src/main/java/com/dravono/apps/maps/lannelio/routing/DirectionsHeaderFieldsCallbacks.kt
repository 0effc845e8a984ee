/*
 * Groups the text-change, focus and swap callbacks of the from and to direction fields.
 */
package com.dravono.apps.maps.lannelio.routing

data class DirectionsHeaderFieldsCallbacks(
    val onFromTextChanged: (String) -> Unit,
    val onToTextChanged: (String) -> Unit,
    val onFromTextFocused: () -> Unit,
    val onToTextFocused: () -> Unit,
    val onSwapButtonPressed: () -> Unit,
)
