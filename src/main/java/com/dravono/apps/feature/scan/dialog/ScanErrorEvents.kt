/*
 * A one-off event the view model sends the fragment, carrying a support URL to open.
 */
package com.dravono.apps.feature.scan.dialog

sealed class ScanErrorEvents {
    data class OpenAppSupport(val supportUrl : String): ScanErrorEvents()
}
