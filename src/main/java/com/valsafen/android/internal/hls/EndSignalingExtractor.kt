/*
 * Wraps an HLS media chunk extractor so that it writes into an EndTracksDeferringOutput, and tells
 * that output when input has ended. init builds the deferring output around the given output and
 * passes it to the inner extractor. read forwards each call and signals end of input whenever the
 * inner read returns false. Every other call passes straight through.
 */
package com.valsafen.android.internal.hls

import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput

/**
 * Decorates a [HlsMediaChunkExtractor] with a [com.valsafen.android.internal.hls.EndTracksDeferringOutput] and signals
 * the end of input to that output once the decorated extractor has nothing more to read.
 */
internal class EndSignalingExtractor(private val extractor: HlsMediaChunkExtractor) : HlsMediaChunkExtractor {

    /**
     * Null until init runs, so a read before init signals nothing.
     */
    private var extractorOutput: EndTracksDeferringOutput? = null

    override fun init(extractorOutput: ExtractorOutput) {
        val trackEndDeferringOutput = EndTracksDeferringOutput(extractorOutput)
        this.extractorOutput = trackEndDeferringOutput
        extractor.init(trackEndDeferringOutput)
    }

    override fun isPackedAudioExtractor(): Boolean = extractor.isPackedAudioExtractor

    override fun isReusable(): Boolean = extractor.isReusable

    override fun onTruncatedSegmentParsed() = extractor.onTruncatedSegmentParsed()

    override fun read(extractorInput: ExtractorInput): Boolean {
        return extractor.read(extractorInput).also {
            if (!it) {
                extractorOutput?.signalEndOfInput()
            }
        }
    }

    /**
     * The new inner extractor is wrapped again and gets its own deferring output at its next init.
     */
    override fun recreate(): HlsMediaChunkExtractor = EndSignalingExtractor(extractor.recreate())
}
