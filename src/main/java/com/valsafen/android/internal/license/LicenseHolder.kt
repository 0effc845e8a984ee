/*
 * Mutable holder for one license, null until something assigns it.
 */
package com.valsafen.android.internal.license

internal class LicenseHolder(
    var license: LicenseData? = null
) {
}
