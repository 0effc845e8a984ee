/*
 * Closed set of main-screen actions: open scanning with given parameters, or redirect to the terms
 * and conditions.
 */
package com.dravono.apps.android.ui.main

import com.dravono.apps.feature.scan.base.ScanParams

sealed class MainAction {

    data class OpenScanActivity(val scanParams: ScanParams) : MainAction()

    data object RedirectToTermsAndConditions : MainAction()
}
