package t6

import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.TrackOutput

/**
 * Stands for Media3's forwarding `TrackOutput` (a track output handing every call on to another
 * one), which Media3 1.8 does not publish: subclasses override what they watch.
 */
open class c0_2(private val trackOutput: TrackOutput) : TrackOutput {
    override fun format(format: Format) = trackOutput.format(format)

    override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int): Int =
        trackOutput.sampleData(input, length, allowEndOfInput, sampleDataPart)

    override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) =
        trackOutput.sampleData(data, length, sampleDataPart)

    override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) =
        trackOutput.sampleMetadata(timeUs, flags, size, offset, cryptoData)
}
