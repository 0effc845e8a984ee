/*
 * Decides whether a license allows the player, a given feature and a given media source, each
 * check returning VALID, EXPIRED or INVALID. checkPlayerLicense tests validity, supported SDK
 * names and expiry. checkPlayerLicenseForSource extracts each source's host, from a parsed URI or
 * from a raw-text fallback when parsing fails, and compares it with the license's source domains.
 * Those comparisons go through the public companion function matchesDomain, which handles *, exact
 * names, subdomains and ip-range patterns.
 */
package com.valsafen.android.internal.license

import android.util.Log
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.internal.util.Logger2
import java.net.URI
import java.net.URISyntaxException
import java.util.regex.Pattern

internal class LicenseChecker {

    enum class LicenseStatus {
        VALID, EXPIRED, INVALID
    }

    fun checkFeatureLicense(license: LicenseData, feature: LicenseFeature): LicenseStatus {
        // A null feature list is treated like a list that lacks the id.
        return if (license.features == null || !license.features.contains(feature.id)) {
            LicenseStatus.INVALID
        } else {
            LicenseStatus.VALID
        }
    }

    fun checkPlayerLicense(licenseData: LicenseData?): LicenseStatus {
        if (licenseData == null) {
            return LicenseStatus.INVALID
        }
        if (!licenseData.isValid) {
            return LicenseStatus.INVALID
        }
        // Gson may leave this field null despite its declared type
        val sdks: List<String>? = licenseData.sdks
        // Null or empty sdks is INVALID; otherwise at least one of the three names must appear, so
        // ["web", "firetv"] passes.
        if (!sdks.isNullOrEmpty()) {
            val allowedSdks = listOf("android", "androidtv", "firetv")
            if (!allowedSdks.any { sdks.contains(it) }) {
                return LicenseStatus.INVALID
            }
        } else {
            return LicenseStatus.INVALID
        }
        val expirationDate = licenseData.expirationDate

        // Expiry is tested only after validity and SDKs, so an invalid license never reports
        // EXPIRED; a current time equal to expirationDate is still VALID.
        if (System.currentTimeMillis() > expirationDate) {
            return LicenseStatus.EXPIRED
        }
        return LicenseStatus.VALID
    }

    fun checkPlayerLicenseForSource(
        license: LicenseData,
        sourceDescription: SourceDescription?
    ): LicenseStatus {
        // No source description, an empty domain list or an exact "*" entry accepts every source
        // without parsing any of them.
        return if (sourceDescription == null || license.domainsSource.isEmpty() || license.domainsSource.contains(
                "*"
            )
        ) {
            LicenseStatus.VALID
        } else sourceDescription.sources.asSequence().map { source: TypedSource ->
            try {
                // Sources map lazily, and firstOrNull stops at the first non-VALID status, so
                // later sources are not examined once one fails; an empty source list yields
                // VALID.
                val uri = URI(source.src)
                // A scheme in WEB_PROTOCOLS or a protocol-relative //host form counts as network;
                // anything else, such as the relative path "video.mp4" with a null scheme, is
                // accepted.
                if (LicenseConstants.WEB_PROTOCOLS.contains(uri.scheme) || uri.toString()
                        .startsWith("//")
                ) {
                    // Source is a network source. Now check domain
                    for (domain in license.domainsSource) {
                        // A null host never matches, because matchesDomain returns false for it.
                        if (matchesDomain(uri.host, domain)) {
                            return@map LicenseStatus.VALID
                        }
                    }
                } else {
                    // Source is not a network source
                    return@map LicenseStatus.VALID
                }
            } catch (e: URISyntaxException) {
                // Sources that cannot be parsed as a URI are accepted unless they name a network host
                e.printStackTrace()
                // For example "//cdn.example.com/a b.mp4" fails URI parsing because of the space,
                // but networkHostOf still returns cdn.example.com, which must match a domain.
                val host = networkHostOf(source.src) ?: return@map LicenseStatus.VALID
                for (domain in license.domainsSource) {
                    if (matchesDomain(host, domain)) {
                        return@map LicenseStatus.VALID
                    }
                }
            }
            // Reached only when a network host matched none of the source domains.
            LicenseStatus.INVALID
        }.firstOrNull { it != LicenseStatus.VALID } ?: LicenseStatus.VALID
    }

    companion object {
        /**
         * Captures an optional scheme and the authority that follows //, up to the first /, ? or
         * #.
         */
        private val NETWORK_AUTHORITY_PATTERN =
            Pattern.compile("^(?:([A-Za-z][A-Za-z0-9+.\\-]*):)?//([^/?#]*)")

        /**
         * Returns null, meaning not a network source, when there is no // authority or when the
         * scheme is present but not in WEB_PROTOCOLS.
         */
        private fun networkHostOf(src: String): String? {
            val matcher = NETWORK_AUTHORITY_PATTERN.matcher(src.trim())
            if (!matcher.find()) return null
            val scheme: String? = matcher.group(1)
            if (scheme != null && !LicenseConstants.WEB_PROTOCOLS.contains(scheme)) return null
            // Drops user info up to the last @ and then the port; a bracketed IPv6 host keeps its
            // brackets, so "user@[::1]:8080" gives [::1] and "host:443" gives host.
            val hostPort = (matcher.group(2) ?: "").substringAfterLast('@')
            return if (hostPort.startsWith("[")) hostPort.substringBefore(']') + "]" else hostPort.substringBefore(':')
        }

        fun matchesDomain(host: String?, domain: String): Boolean {
            if (host == null) return false
            val trimmedDomain = domain.trim()
            if ("*" == trimmedDomain) return true
            // Only trailing dots on the host are stripped, so "example.com." equals domain
            // example.com, but a domain written with a trailing dot is not trimmed the same way.
            val h = host.replace("\\.+$".toRegex(), "")

            if (trimmedDomain == h) {
                // explicitly allow '127.0.0.1' or other IP addresses as well as names without dots, like 'localhost', etc...
                return true
            } else if (trimmedDomain.startsWith("ip-range(")) {
                // Each of the four groups stands for one octet; a * group becomes an alternation
                // for 0 to 255 and any other group is inserted verbatim, so groups 192, 168, * and
                // * build a regex that accepts 192.168.0.7.
                val matcher = LicenseConstants.COMPILED_IP_PATTERN.matcher(trimmedDomain)
                try {
                    if (matcher.matches()) {
                        val matchResult = matcher.toMatchResult()
                        if (matchResult.groupCount() == 4) { // make sure that we have all 4 subgroups to work with.
                            val regex = StringBuilder("^")
                                .append(matchResult.group(1))
                                .append("\\.")
                                .append(
                                    if (matchResult.group(2) == "*") "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)" else matchResult.group(
                                        2
                                    )
                                )
                                .append("\\.")
                                .append(
                                    if (matchResult.group(3) == "*") "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)" else matchResult.group(
                                        3
                                    )
                                )
                                .append("\\.")
                                .append(
                                    if (matchResult.group(4) == "*") "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)" else matchResult.group(
                                        4
                                    )
                                )
                                .append('$').toString()
                            // A built regex decides the result directly; a domain that fails the
                            // pattern or lacks four groups falls through to the subdomain test.
                            return Pattern.compile(regex).matcher(h).matches()
                        }
                    }
                } catch (e: Exception) {
                    // Errors, such as a group that is not valid regex, are logged only when the
                    // THEO_License tag is enabled, and execution continues to the subdomain test.
                    if (Logger2.isTagEnabled("THEO_License")) {
                        val message = "Error while checking ip-range domain: " + e.message
                        Log.e("THEO_License", message)
                        Logger2.dispatchLog(6, "THEO_License", message)
                    }
                }
            }
            // Also reached by an unmatched ip-range domain, which succeeds only if the host
            // literally ends with a dot followed by that text.
            if (h.endsWith("." + trimmedDomain)) {
                return true
            }
            return false
        }
    }
}
