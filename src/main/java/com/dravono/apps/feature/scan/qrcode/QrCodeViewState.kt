/*
 * Holds the screen state that the scan fragment renders: the loader, the profile sheet and the
 * torch.
 */
package com.dravono.apps.feature.scan.qrcode

data class QrCodeViewState(
    val loading: Boolean = false,
    val profileSheet: ProfileScanSheet? = null,
    val torchEnabled: Boolean = false
)
