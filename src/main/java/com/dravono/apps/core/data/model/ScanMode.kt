package com.dravono.apps.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The scanner tab a scan starts on: a badge's QR code or a business card.
 */
@Parcelize
enum class ScanMode : Parcelable {
    QR_CODE,
    CARD,
}
