package media

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

/** [seconds] of a 440 Hz tone, 8 kHz mono 16-bit PCM (no decoder needed), as a WAV file. */
fun toneWav(seconds: Double): ByteArray {
    val rate = 8000
    val samples = (rate * seconds).toInt()
    val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
    buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
    buffer.put("data".toByteArray()).putInt(samples * 2)
    for (i in 0 until samples) buffer.putShort((8000 * sin(2 * PI * 440 * i / rate)).toInt().toShort())
    return buffer.array()
}
