/*
 * Decodes each EMSG sample given to sampleData and acts on it: events with scheme
 * urn:theo:hesp:2020 go to handleEventMessage, which stores JSON init data or reads a timestamps
 * record, forwards an optional time code to timeCodeSampleQueue and passes the times to
 * timestampsHandler. Other events wrapping ID3 are held in pendingId3Data until the next
 * sampleMetadata call writes them to id3SampleQueue with that call's timestamp, so sampleData must
 * come before its sampleMetadata. Decode errors are logged and dropped, not rethrown.
 */
package com.valsafen.android.internal.hesp

import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.exoplayer.source.SampleQueue
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder

import com.valsafen.android.internal.text.TimeCode
import com.valsafen.android.internal.util.Logger2 as Logger

import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

import kotlinx.serialization.json.Json

class EmsgTrackOutput(
    private val timestampsHandler: TimestampsHandler,
    private val timeCodeSampleQueue: SampleQueue,
    // When non-null, EMSG events other than urn:theo:hesp:2020 whose wrapped format
    // has sampleMimeType application/id3 are appended to this queue.
    private val id3SampleQueue: SampleQueue? = null
) : TrackOutput {

    /**
     * Null until an initdata event arrives; each later initdata event replaces it.
     */
    var emsgInitData: HespEmgsInitData? = null
        private set

    // Message data of the most recent ID3-wrapped event, written out to
    // id3SampleQueue on the next sampleMetadata() call.
    private var pendingId3Data: ByteArray? = null

    /**
     * One decoder is reused for every sample.
     */
    private val eventMessageDecoder = EventMessageDecoder()

    override fun format(format: Format) {}

    override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) {
        val logger = Logger
        val isActive = logger.isTagEnabled("THEO_HESP")
        // The mark is taken only when the tag is enabled, so timing costs nothing otherwise.
        val startMark = if (isActive) {
            TimeSource.Monotonic.markNow()
        } else {
            null
        }
        try {
            val event = eventMessageDecoder.decode(data)
            if (event.schemeIdUri == "urn:theo:hesp:2020") {
                handleEventMessage(event)
            } else if (id3SampleQueue != null) {
                val wrappedFormat = event.getWrappedMetadataFormat()
                if (wrappedFormat?.sampleMimeType == MimeTypes.APPLICATION_ID3) {
                    // Overwrites any payload still pending, so only the latest one before the next
                    // sampleMetadata is written.
                    pendingId3Data = event.messageData
                }
            }
        } catch (e: Exception) {
            // Also catches the require failure and JSON errors thrown inside handleEventMessage,
            // so a malformed message is logged at level 5 and its sample is skipped.
            if (logger.isTagEnabled("THEO_HESP")) {
                val msg = "EMSG parse error: ${e.message}"
                Log.w("THEO_HESP", msg)
                logger.dispatchLog(5, "THEO_HESP", msg)
            }
        } finally {
            if (startMark != null) {
                val elapsedMs = startMark.elapsedNow().inWholeMilliseconds
                // For example, a 7 ms parse is logged, but a 5 ms one is not.
                if (elapsedMs > 5 && logger.isTagEnabled("THEO_HESP")) {
                    val msg = "EMSG parse slow: ${elapsedMs}ms (length=$length)"
                    Log.w("THEO_HESP", msg)
                    logger.dispatchLog(5, "THEO_HESP", msg)
                }
            }
        }
    }

    override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int): Int {
        return 0
    }

    override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {
        // Route ID3 payloads (extracted from the inner wrapped format) to the ID3 sample queue.
        val id3Bytes = pendingId3Data
        // Cleared before writing, so each payload is written once and a call with nothing pending
        // writes nothing.
        pendingId3Data = null
        if (id3Bytes != null && id3SampleQueue != null) {
            val id3Size = id3Bytes.size
            id3SampleQueue.sampleData(ParsableByteArray(id3Bytes), id3Bytes.size)
            // Size matches the bytes just appended, and offset 0 ends the sample at the last byte
            // written.
            id3SampleQueue.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, id3Size, 0, null)
        }
    }

    fun handleEventMessage(eventMessage: EventMessage) {
        // Any other value is ignored.
        when (eventMessage.value) {
            "initdata" -> {
                val jsonString = String(eventMessage.messageData, Charsets.UTF_8)
                // Throws on malformed JSON or missing required fields, leaving the previous
                // emsgInitData in place.
                emsgInitData = Json.decodeFromString<HespEmgsInitData>(jsonString)
            }
            "timestamps:v2" -> {
                val buffer = java.nio.ByteBuffer.wrap(eventMessage.messageData).apply { order(java.nio.ByteOrder.BIG_ENDIAN) }

                // With fewer than 20 bytes this throws IllegalArgumentException before any value
                // is read or the handler is called.
                require(buffer.remaining() >= 20) // two 64-bit values and one 32-bit value

                val baseMediaTime = buffer.getLong().toDuration(DurationUnit.MILLISECONDS)
                val mediaPresentationDuration = buffer.getLong().toDuration(DurationUnit.MILLISECONDS)
                val timescale = buffer.getInt().toDuration(DurationUnit.MILLISECONDS)

                // A time code is read only when at least 8 bytes follow the 20 fixed ones, e.g. a
                // 28-byte message.
                if (buffer.remaining() >= 8) {
                    val timeCode = TimeCode.decodeEmsg(buffer)

                    val size = timeCode.encode()
                    val buffer = ParsableByteArray(size)
                    val length = buffer.bytesLeft()
                    buffer.setPosition(0)

                    timeCodeSampleQueue.sampleData(buffer, length)
                    // The sample time is baseMediaTime in microseconds: 1500 ms becomes 1,500,000
                    // µs.
                    timeCodeSampleQueue.sampleMetadata(baseMediaTime.toLong(DurationUnit.MICROSECONDS), C.BUFFER_FLAG_KEY_FRAME, length, 0, null)
                }

                // Called whether or not a time code was present.
                timestampsHandler.handleTimestamps(
                    baseMediaTime,
                    mediaPresentationDuration,
                    timescale
                )
            }
        }
    }
}
