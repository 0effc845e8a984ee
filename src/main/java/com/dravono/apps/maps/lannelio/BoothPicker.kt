/*
 * Wraps an immutable list of Booth values as one data value.
 */
package com.dravono.apps.maps.lannelio

import app.exhibitor.model.Booth
import kotlinx.collections.immutable.ImmutableList

data class BoothPicker(
    val booths: ImmutableList<Booth>,
)
