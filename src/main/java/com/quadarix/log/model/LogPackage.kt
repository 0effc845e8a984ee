package com.quadarix.log.model

import timeutil.SessionTimeUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class LogPackage(
    val sessionData: SessionData?,
    val apiKey: String?,
) {
    companion object {
        /**
         * Needed so packageId and entries, which have initializers, are written to the JSON.
         */
        private val json = Json { encodeDefaults = true }
    }

    /**
     * Reuses the session id when present, so packages from one session compare equal.
     */
    val packageId: String = sessionData?.sessionId ?: SessionTimeUtils.newSessionId()

    /**
     * Not serialized; age counts from construction, so a decoded package restarts its clock.
     */
    @Transient
    private val packageStart = SessionTimeUtils.now()

    @SerialName("entries")
    val logEvents: MutableList<LogEvent> = ArrayList(2000)
    val numberOfLogEvents get() = logEvents.size

    /**
     * Does the [LogPackage] contain the maximum number of log events?
     */
    private fun isPackageFull() = logEvents.size >= 2000

    /**
     * Is the [LogPackage] older than the maximum package age
     */
    private fun isPackageTooOld() = SessionTimeUtils.now() - packageStart >= 60000

    /**
     * Adding never checks the limit; callers consult needsNewPackage.
     */
    fun addEvent(event: LogEvent) {
        logEvents.add(event)
    }

    fun addEvent(vararg events: LogEvent) {
        logEvents.addAll(events)
    }

    fun addEvents(events: List<LogEvent>) {
        logEvents.addAll(events)
    }

    /**
     * Identity is packageId alone; events and apiKey are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LogPackage) {
            return other.packageId == packageId
        }
        return false
    }

    override fun hashCode(): Int {
        return packageId.hashCode()
    }

    /**
     * Checks whether this [LogPackage] is in a state where a new [LogPackage] should be created.
     *
     * The check evaluates to true if:
     * - The amount of [LogEvent]s in this [LogPackage] has reached its maximum.
     * - This packages age is higher than the maximum allowed package age.
     */
    fun needsNewPackage() = isPackageFull() || isPackageTooOld()

    /**
     * Converts the [LogPackage] to JSON format using the custom [Json] configuration defined in the companion object.
     *
     * @return A JSON-formatted [String] representation of the [LogPackage].
     */
    fun toJson(): String = json.encodeToString(this)
}
