/*
 * Parcelable card scan inputs; eventName also becomes the switcher's toolbar subtitle.
 */
package com.dravono.apps.feature.scan.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardScanParams (
    val eventName: String?,
    val eventId: String?,
    val communityId: String,
) : Parcelable
