/*
 * Closed set of outcomes for a scanned code that could not be used.
 */
package com.dravono.apps.feature.scan.qrcode

sealed class ScanResult2 {
    data class UnknownCode(val content: String) : ScanResult2()
    data class ScanNotAvailable(val content: String) : ScanResult2()
}
