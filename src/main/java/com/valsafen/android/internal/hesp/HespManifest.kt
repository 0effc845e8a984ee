/*
 * An immutable, JSON-serializable manifest model listing presentations and which one is active.
 * The manifest URL is not part of the JSON and must be assigned after decoding. Helpers convert
 * the creation timestamp to a Date and find the active presentation by id.
 */
package com.valsafen.android.internal.hesp

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class HespManifest(
    val availabilityDuration: ScaledValue,
    val creationDate: String,
    val fallbackPollRate: Int,
    val manifestVersion: String,
    val streamType: String,
    val presentations: List<Presentation>,
    val activePresentation: String,
    val contentBaseUrl: String? = null,
    val timeSource: TimeSource,
) {
    /**
     * Excluded from serialization, so reading it before the parser assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var manifestUrl: Uri

    fun creationDateAsDate(): Date {
        // Forces the fractional seconds to exactly three digits so SSS reads milliseconds, e.g.
        // ".5Z" becomes ".500Z" and ".123456Z" becomes ".123Z".
        val millisDate = creationDate.replace(Regex("\\.(\\d+)Z$")) { "." + it.groupValues[1].padEnd(3, '0').take(3) + "Z" }
        // The pattern treats Z as literal text, so the UTC zone is set explicitly.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(millisDate)!!
    }

    fun fullActivePresentation(): Presentation {
        // Throws NullPointerException when no presentation id equals activePresentation.
        return presentations.firstOrNull { activePresentation == it.id }!!
    }
}
