package com.dravono.apps.feature.scan.qrcode

import app.model.SimplePersonData

/** The sheet shown over the scanner for a scanned person: its title, the person, and its main action. */
data class ProfileScanSheet(
    val subtitle: String,
    val profileDetailsData: SimplePersonData,
    val mainAction: ProfileScanAction,
)

/** The sheet's main action: qualify the person, or show that they were already qualified (or declined). */
sealed class ProfileScanAction {
    data object Qualify : ProfileScanAction()

    data class AlreadyQualified(val isQualified: Boolean) : ProfileScanAction()
}
