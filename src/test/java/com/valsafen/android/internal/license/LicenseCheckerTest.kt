/*
 * Checks the licence checker against the default licence. A description passes only when each of
 * its network URLs is on one of the licence's domains or a subdomain of one, and a single URL
 * elsewhere refuses the whole description. File URLs pass without any domain. Domains written as
 * ip-range patterns are compared octet by octet, with a star matching any octet.
 */
package com.valsafen.android.internal.license

import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.internal.license.LicenseChecker.LicenseStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicenseCheckerTest {
    /**
     * One checker and one default licence are shared by every test here, which only read them.
     */
    private val checker = LicenseChecker()
    private val license = LicenseData.createDefaultLicense()

    /**
     * All given URLs go into one SourceDescription, so the returned status covers the whole list;
     * two URLs make two TypedSources.
     */
    private fun check(vararg urls: String) =
        checker.checkPlayerLicenseForSource(license, SourceDescription(urls.map { TypedSource(it) }))

    @Test
    fun networkSourcesMustBeOnTheLicenceDomainsOrTheirSubdomains() {
        assertEquals(LicenseStatus.VALID, checker.checkPlayerLicense(license))
        assertEquals(LicenseStatus.VALID, check("https://video.example/live/index.m3u8"))
        assertEquals(LicenseStatus.VALID, check("https://cdn.video.example/live/index.m3u8"))
        assertEquals(LicenseStatus.INVALID, check("http://127.0.0.1:8765/media/tone.wav"))
        // The host ends with the same letters as a licence domain but has no dot before them, so
        // it is not a subdomain and is refused.
        assertEquals(LicenseStatus.INVALID, check("https://notvideo.example/a.mpd"))
        // one source off the domains refuses the whole description
        assertEquals(LicenseStatus.INVALID, check("https://video.example/a.m3u8", "https://other.example/b.m3u8"))
    }

    @Test
    fun sourcesNotFetchedOverTheNetworkNeedNoDomain() {
        assertEquals(LicenseStatus.VALID, check("file:///sdcard/Movies/clip.mp4"))
        assertEquals(LicenseStatus.INVALID, check("//127.0.0.1/clip.mp4"))
    }

    @Test
    fun ipRangeDomainsMatchTheirWildcardOctets() {
        assertTrue(LicenseChecker.matchesDomain("10.1.2.3", "ip-range(10.1.*.*)"))
        assertFalse(LicenseChecker.matchesDomain("10.2.2.3", "ip-range(10.1.*.*)"))
        // 300 is above 255, so it cannot be an octet; the address fails even though 10.1 matches
        // the fixed part of the pattern.
        assertFalse(LicenseChecker.matchesDomain("10.1.2.300", "ip-range(10.1.*.*)"))
    }
}
