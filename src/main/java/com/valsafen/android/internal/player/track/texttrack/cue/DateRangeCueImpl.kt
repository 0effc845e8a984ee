/*
 * Models a date-range cue whose dates, durations and SCTE-35 payloads sit alongside the base cue's
 * times, with an empty JSON object passed as the base content. update applies new values, sets
 * only the fields that differ, and passes the times to the base update, so the update event fires
 * only when something changed. Equivalence extends the base check to every date-range field and
 * compares byte arrays by content. CustomAttributesImpl wraps a map and converts its values on
 * demand to bytes, doubles or strings, throwing ClassCastException when a value cannot be
 * converted.
 */
package com.valsafen.android.internal.player.track.texttrack.cue

import com.valsafen.android.api.player.track.texttrack.cue.DateRangeCue
import org.json.JSONObject
import java.util.Date

open class DateRangeCueImpl(
    id: String,
    uid: Long,
    startTime: Double,
    endTime: Double,
    override val attributeClass: String?,
    override var startDate: Date,
    override var endDate: Date?,
    override var duration: Double?,
    override var plannedDuration: Double?,
    override val isEndOnNext: Boolean,
    override val scte35Cmd: ByteArray?,
    override val scte35Out: ByteArray?,
    override val scte35In: ByteArray?,
    override val customAttributes: DateRangeCue.CustomAttributes,
) : TextTrackCueBase(id, uid, startTime, endTime, JSONObject()), DateRangeCue {

    /**
     * @suppress
     */
    fun update(
        startTime: Double = this.startTime,
        endTime: Double = this.endTime,
        startDate: Date = this.startDate,
        endDate: Date? = this.endDate,
        duration: Double? = this.duration,
        plannedDuration: Double? = this.plannedDuration
    ) {
        // Times are not assigned here; a difference only marks the cue as changed, so that the
        // base update applies them. If no argument differs, no update event is sent.
        var changed = false
        if (this.startTime != startTime || this.endTime != endTime) {
            changed = true
        }
        if (this.startDate != startDate) {
            this.startDate = startDate
            changed = true
        }
        if (this.endDate != endDate) {
            this.endDate = endDate
            changed = true
        }
        if (this.duration != duration) {
            this.duration = duration
            changed = true
        }
        if (this.plannedDuration != plannedDuration) {
            this.plannedDuration = plannedDuration
            changed = true
        }
        if (changed) {
            super.update(startTime, endTime)
        }
    }

    final override fun isEquivalentTo(other: TextTrackCueBase): Boolean {
        // A cue of any other class is never equivalent. The base check on id, initial times and
        // content must also pass before the date-range fields are compared.
        if (other !is DateRangeCueImpl) return false
        if (!super.isEquivalentTo(other)) return false
        if (attributeClass != other.attributeClass) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (duration != other.duration) return false
        if (plannedDuration != other.plannedDuration) return false
        if (isEndOnNext != other.isEndOnNext) return false
        // contentEquals compares bytes rather than identity, so two null arrays match, and two
        // distinct arrays holding the same bytes match.
        if (!scte35Cmd.contentEquals(other.scte35Cmd)) return false
        if (!scte35Out.contentEquals(other.scte35Out)) return false
        if (!scte35In.contentEquals(other.scte35In)) return false
        if (customAttributes != other.customAttributes) return false

        return true
    }

    /**
     * @suppress
     */
    class CustomAttributesImpl(private val data: Map<String, Any>) : DateRangeCue.CustomAttributes {

        /**
         * Returns a copy, so callers cannot reach the wrapped map through the result.
         */
        override fun asMap(): Map<String, Any> {
            return data.toMap()
        }

        override fun getBytes(key: String): ByteArray? {
            val value = data[key] ?: return null

            (value as? ByteArray)?.let { return it }

            (value as? Array<Byte>)?.let {
                return try {
                    it.map { it.toByte() }.toByteArray()
                } catch (e: ClassCastException) {
                    throw conversionException(key, "bytes")
                }
            }

            (value as? String)?.let { return it.encodeToByteArray() }

            // A String is turned into its UTF-8 bytes. Any other type, such as a number, cannot be
            // read as bytes.
            throw conversionException(key, "bytes")
        }

        override fun getDouble(key: String): Double? {
            val value = data[key] ?: return null
            if (value is Double) return value
            // Any other Number is converted, so Int 3 becomes 3.0. A String is parsed, so "2.5"
            // gives 2.5 and "abc" throws.
            if (value is Number) return value.toDouble()
            if (value !is String) throw conversionException(key, "double")

            return try {
                value.toDouble()
            } catch (ex: NumberFormatException) {
                throw conversionException(key, "double")
            }
        }

        override fun getString(key: String): String? {
            // Every value type is accepted through toString, so Int 3 reads as "3" and this never
            // throws.
            return data[key]?.let(Any::toString)
        }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is CustomAttributesImpl -> false
                else -> data == other.data
            }
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        companion object {

            private fun conversionException(key: String, typeDescription: String): ClassCastException {
                return ClassCastException("Failed to get custom attribute for key $key as $typeDescription")
            }
        }
    }
}
