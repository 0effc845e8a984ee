package z7

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.webvtt.WebvttParserUtil

/** Stands for media3's `WebvttParserUtil`; `b` is `isWebvttHeaderLine`. */
object h_2 {
    fun b(input: ParsableByteArray): Boolean = WebvttParserUtil.isWebvttHeaderLine(input)
}
