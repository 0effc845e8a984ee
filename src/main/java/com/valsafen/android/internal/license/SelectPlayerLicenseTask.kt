/*
 * Selects the player license, stores it in the shared holder so later steps read it, and returns
 * it.
 */
package com.valsafen.android.internal.license

internal class SelectPlayerLicenseTask (private val licenseHolder: LicenseHolder, private val licenseSelector : LicenseSelector) : SelectLicenseTask {

    override suspend fun selectLicense(): LicenseData {
         val license = licenseSelector.selectPlayerLicense()
         licenseHolder.license = license
         return license
    }
}
