/*
 * Describes the two outcomes of the profile scan screen: open the profile directly, or show a
 * sheet.
 */
package com.dravono.apps.feature.scan.qrcode

sealed class ProfileSheetAction {
    data object RedirectToProfileDirectly : ProfileSheetAction()

    data class ShowBottomSheetWithAction(val mainAction: ProfileScanAction) : ProfileSheetAction()
}
