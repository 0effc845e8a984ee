package timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Times and ids of the indoor maps SDK's usage log: ISO 8601 UTC timestamps, the current time, and
 * session ids.
 */
object SessionTimeUtils {
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun now(): Long = System.currentTimeMillis()

    fun getCurrentTime(): Long = System.currentTimeMillis()

    fun formatTimestamp(millis: Long): String = format().format(Date(millis))

    fun format(millis: Long): String = formatTimestamp(millis)

    fun parseTimestamp(text: String): Long? = runCatching { format().parse(text)?.time }.getOrNull()

    fun newSessionId(): String = UUID.randomUUID().toString()

    fun generateSessionId(): String = newSessionId()
}
