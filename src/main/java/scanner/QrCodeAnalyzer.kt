package scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Reads QR codes from the camera's analysis frames (the luminance plane of each frame, decoded by
 * the served ZXing library) and reports each code's text to [listener]. A frame without a readable code
 * reports nothing; every frame is closed so that the camera sends the next one.
 */
class QrCodeAnalyzer(private val listener: QrCodeListener) : ImageAnalysis.Analyzer {

    interface QrCodeListener {
        fun onCodeScanned(content: String)

        /** Written from its implementer (QrCodeScanFragment): the camera this analyzer reads was refused. */
        fun onCameraPermissionDenied() {}
    }

    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val rowStride = plane.rowStride
            val luminance = ByteArray(image.width * image.height)
            for (row in 0 until image.height) {
                buffer.position(row * rowStride)
                buffer.get(luminance, row * image.width, image.width)
            }
            val source = PlanarYUVLuminanceSource(luminance, image.width, image.height, 0, 0, image.width, image.height, false)
            val text = try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            } catch (unreadable: ReaderException) {
                null
            } finally {
                reader.reset()
            }
            text?.let(listener::onCodeScanned)
        } finally {
            image.close()
        }
    }
}
