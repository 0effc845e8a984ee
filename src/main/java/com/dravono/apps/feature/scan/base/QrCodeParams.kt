/*
 * Parcelable QR scan inputs; their presence enables the QR tab.
 */
package com.dravono.apps.feature.scan.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrCodeParams(
    val eventName: String?,
    val eventId: String,
) : Parcelable
