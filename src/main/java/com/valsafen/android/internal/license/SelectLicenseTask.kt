/*
 * Suspending contract yielding a license or null; may throw LicenseException.
 */
package com.valsafen.android.internal.license

interface SelectLicenseTask {
    @Throws(LicenseException::class)
    suspend fun selectLicense(): LicenseData?
}
