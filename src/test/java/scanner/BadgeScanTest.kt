/*
 * Feeds hand-built camera frames to the QR code analyzer and sends each decoded code through the
 * user repository, signed in as Bob, against the backend's stub server. The test checks the
 * repository's result and the leads the server's store records. Frame imitates the luminance plane
 * of a YUV_420_888 image, with each row padded to a stride wider than the image. The scan helper
 * collects whatever codes the listener reports and requires the analyzer to close the frame. The
 * await helper pumps the main looper until the repository's Single finishes.
 */
package scanner

import account.AppBackend
import android.graphics.ImageFormat
import android.graphics.Rect
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import app.scan.result.ScanBadgeResult
import app.scan.result.ScanCodeErrorCode
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import connections.UserRepositories
import io.reactivex.rxjava3.core.Single
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Scanning a badge: a camera frame showing an attendee's badge QR code is read by the
 * scan screen's analyzer, and the code is sent through the app's user repository, which records
 * the lead on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeScanTest {
    private lateinit var backend: AppBackend
    private lateinit var users: UserRepositories

    @Before
    fun start() {
        backend = AppBackend()
        val callback = backend.webLogin("bob@example.org", "bob")
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
        // Created after the tokens are set, so the repository calls the server as Bob.
        users = UserRepositories.create(backend)
    }

    @After
    fun stop() {
        // The repositories are closed before the server stops.
        users.close()
        backend.server.stop()
    }

    private fun scan(frame: Frame): List<String> {
        val codes = mutableListOf<String>()
        QrCodeAnalyzer(object : QrCodeAnalyzer.QrCodeListener {
            override fun onCodeScanned(content: String) { codes += content }
        }).analyze(frame)
        // The analyzer must close every frame it is given, even when no code is found.
        assertTrue(frame.closed)
        return codes
    }

    /** The scan call runs on the main dispatcher, which the test's main looper drives. */
    private fun <T : Any> await(single: Single<T>): T {
        // Waits without a time bound; get() rethrows a failed Single's error wrapped in an
        // ExecutionException.
        val result = single.toFuture()
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get()
    }

    @Test
    fun aScannedBadgeBecomesALeadOfTheScanningExhibitor() {
        // single() also fails unless the frame yields exactly one code.
        val code = scan(Frame.showing("BADGE-ALICE-FOOD")).single()

        val result = await(users.repository.scanBadge(code, "e-food-live", null, null))

        // The cast fails the test if the repository returned a failure instead.
        assertEquals("Alice", (result as ScanBadgeResult.Success).personInfo.firstName)
        // Exactly one lead is stored, for Alice's event person.
        assertEquals(listOf("ep-alice-food"), backend.server.store.list("leads").map { it["eventPersonId"] })
    }

    @Test
    fun aFrameWithoutACodeReportsNothing() {
        assertEquals(emptyList<String>(), scan(Frame.blank()))
    }

    @Test
    fun aCodeOfNoBadgeIsReportedNotFoundAndNoLeadIsKept() {
        val code = scan(Frame.showing("NO-SUCH-BADGE")).single()

        val result = await(users.repository.scanBadge(code, "e-food-live", null, null))

        // The cast fails the test if the unknown code was accepted instead.
        assertEquals(ScanCodeErrorCode.CODE_NOT_FOUND, (result as ScanBadgeResult.Failure).codeFailure.errorCode)
        assertEquals(emptyList<Any>(), backend.server.store.list("leads"))
    }

    /** A YUV frame as the camera's analysis use case hands it on: its luminance plane (rows padded to the stride). */
    class Frame(private val luminance: ByteArray, private val size: Int) : ImageProxy {
        var closed = false
        /**
         * For the 240-px frames this gives 256 bytes per row.
         */
        private val stride = size + 16

        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, size, size)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = size
        override fun getWidth() = size
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage() = null
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            // Copies each 240-byte row i to offset i × 256 and leaves the padding bytes zero. Row
            // 1 goes from offset 240 in the source to offset 256 in the buffer, and the buffer
            // holds 256 × 240 = 61 440 bytes.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(ByteArray(stride * size).also { padded ->
                for (row in 0 until size) System.arraycopy(luminance, row * size, padded, row * stride, size)
            })
        })

        companion object {
            private const val SIZE = 240

            fun showing(text: String): Frame {
                val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
                // Pixel i is at column i % SIZE and row i / SIZE, so i = 241 is column 1 of row 1.
                // Dark modules become 0 and light ones 0xFF.
                val pixels = ByteArray(SIZE * SIZE) { i -> if (matrix[i % SIZE, i / SIZE]) 0 else 0xFF.toByte() }
                return Frame(pixels, SIZE)
            }

            // An all-white frame with no code, for the case where the analyzer reports nothing.
            fun blank() = Frame(ByteArray(SIZE * SIZE) { 0xFF.toByte() }, SIZE)
        }
    }
}
