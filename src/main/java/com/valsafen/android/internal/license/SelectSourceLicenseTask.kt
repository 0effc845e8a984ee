/*
 * Selects a license for one source by passing the currently held license to the selector, then
 * replaces the held license with the result and returns it.
 */
package com.valsafen.android.internal.license

import com.valsafen.android.api.source.SourceDescription

internal class SelectSourceLicenseTask (
    private val licenseHolder: LicenseHolder,
    private val licenseSelector : LicenseSelector,
    private val sourceDescription: SourceDescription
) : SelectLicenseTask {

    override suspend fun selectLicense(): LicenseData {
        val license = licenseSelector.selectSourceLicense(licenseHolder.license, sourceDescription)
        licenseHolder.license = license
        return license
    }
}
