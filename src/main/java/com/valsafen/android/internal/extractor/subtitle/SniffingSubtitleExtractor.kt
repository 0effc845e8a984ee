/*
 * Wraps a subtitle extractor whose format is decided from the data itself: the first sniff or read
 * peeks up to 16384 bytes and tries, in order, a WebVTT header, a tt start tag via TtmlSniffer,
 * and then SubRip if the parser factory supports it. The chosen extractor is cached and serves
 * every later read and seek. An output given to init before a format is chosen is held and handed
 * to the chosen extractor, so init and sniff may come in either order.
 */
package com.valsafen.android.internal.extractor.subtitle

import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.text.webvtt.WebvttParserUtil

internal class SniffingSubtitleExtractor(
    private val format: Format,
    private val subtitleParserFactory: androidx.media3.extractor.text.SubtitleParser.Factory
) : Extractor {
    /**
     * The peek window; bytes beyond the first 16384 are never examined when choosing a format.
     */
    private val buffer = ParsableByteArray(ByteArray(16384), 0)
    private var extractor: Extractor? = null
    private var output: ExtractorOutput? = null

    /**
     * Peeks at the input and picks an extractor for WebVTT, TTML or SubRip data,
     * or returns null when none fits.
     */
    fun resolveExtractor(input: ExtractorInput): Extractor? {
        val extractor = this.extractor
        if (extractor != null) {
            return extractor
        }
        buffer.reset(0)
        // peek returns -1 at end of input, so coercing to 0 makes empty input resolve to null
        // instead of setting a negative limit.
        buffer.setLimit(input.peek(buffer.data, 0, buffer.capacity()).coerceAtLeast(0))
        val resolved: Extractor? = if (buffer.bytesLeft() == 0) {
            null
        } else {
            val lastPosition = buffer.limit()
            val webvttFormat = format.buildUpon().setSampleMimeType("text/vtt").build()
            var resolved: Extractor? = null
            // reset sets the position back to 0 while keeping the peeked limit, because each check
            // may advance the buffer.
            buffer.reset(lastPosition)
            if (subtitleParserFactory.supportsFormat(webvttFormat) && WebvttParserUtil.isWebvttHeaderLine(buffer)) {
                resolved = SubtitleExtractor(subtitleParserFactory.create(webvttFormat), webvttFormat)
            } else {
                val ttmlFormat = format.buildUpon().setSampleMimeType("application/ttml+xml").build()
                buffer.reset(lastPosition)
                if (subtitleParserFactory.supportsFormat(ttmlFormat) && TtmlSniffer.isTtml(buffer)) {
                    resolved = SubtitleExtractor(subtitleParserFactory.create(ttmlFormat), ttmlFormat)
                } else {
                    val subrip = format.buildUpon().setSampleMimeType("application/x-subrip").build()
                    buffer.reset(lastPosition)
                    // SubRip is accepted without any content check, so any non-empty input
                    // resolves here whenever the factory supports it.
                    if (subtitleParserFactory.supportsFormat(subrip)) {
                        resolved = SubtitleExtractor(subtitleParserFactory.create(subrip), subrip)
                    }
                }
            }
            resolved
        }
        if (resolved != null) {
            this.extractor = resolved
            output?.let {
                resolved.init(it)
                // The held output is dropped once passed on, so it is not given to the extractor a
                // second time.
                this.output = null
            }
            return resolved
        }
        return null
    }

    override fun sniff(input: ExtractorInput): Boolean {
        return resolveExtractor(input) != null
    }

    override fun init(output: ExtractorOutput) {
        extractor?.init(output) ?: run { this.output = output }
    }

    override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int {
        // Throws IllegalStateException if no format could be recognised from the input.
        return checkNotNull(resolveExtractor(input)).read(input, seekPosition)
    }

    override fun seek(position: Long, timeUs: Long) {
        // Calling seek before a format has been resolved throws IllegalStateException.
        checkNotNull(extractor).seek(position, timeUs)
    }

    override fun release() {
        this.extractor?.release()
        this.extractor = null
        this.output = null
    }
}
