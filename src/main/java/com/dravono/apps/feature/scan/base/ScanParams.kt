/*
 * Initial scan mode plus per-mode inputs; with qrCodeParams null only the card tab exists, so
 * scanMode must be CARD.
 */
package com.dravono.apps.feature.scan.base

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.data.model.ScanMode
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ScanParams(
    val scanMode: ScanMode,
    val qrCodeParams: QrCodeParams?,
    val cardScanParams: CardScanParams
) : Parcelable
