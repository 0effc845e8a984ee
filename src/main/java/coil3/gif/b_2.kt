package coil3.gif

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import java.nio.ByteBuffer
import okio.ByteString.Companion.encodeUtf8

/**
 * R8 name of coil-gif's `AnimatedImageDecoder` (the library is not served), with its factory
 * `b_3`: decodes a GIF into the platform's animated drawable (Android 9 and up) and starts it.
 * Other images, and GIFs on older systems, are left to Coil's own bitmap decoder.
 */
class b_2(private val source: SourceFetchResult) : Decoder {

    override suspend fun decode(): DecodeResult {
        val bytes = source.source.source().readByteArray()
        val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)))
        if (drawable is AnimatedImageDrawable) drawable.start()
        return DecodeResult(image = drawable.asImage(), isSampled = false)
    }

    class b_3 : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
            val source = result.source.source()
            val isGif = source.rangeEquals(0, GIF87A) || source.rangeEquals(0, GIF89A)
            return if (isGif) b_2(result) else null
        }
    }

    private companion object {
        val GIF87A = "GIF87a".encodeUtf8()
        val GIF89A = "GIF89a".encodeUtf8()
    }
}
