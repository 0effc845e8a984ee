/*
 * Holds the qualities of media tracks: QualityImpl keeps the fields shared by video and audio, and
 * VideoQualityImpl and AudioQualityImpl add their own. update overwrites the id, name, bandwidth
 * and type-specific values in place, while uid and trackIndex stay as constructed, so a quality
 * object keeps both across updates.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality
import com.valsafen.android.api.player.track.mediatrack.quality.Quality
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality

/**
 * A quality of a media track backed by one format of a Media3 track group, at trackIndex in it.
 * Values follow the format through update.
 */
abstract class QualityImpl(
    id: String,
    private val uid: Int,
    name: String?,
    bandwidth: Int,
    @get:JvmName("trackIndexValue") val trackIndex: Int,
) : Quality {
    /**
     * A null name is stored as an empty string, and the Int bandwidth is widened to Long, so
     * 128000 becomes 128000L.
     */
    protected var qualityId: String = id
    protected var qualityName: String = name ?: ""
    protected var qualityBandwidth: Long = bandwidth.toLong()

    override fun getId(): String = qualityId

    override fun getUid(): Int = uid

    override fun getName(): String = qualityName

    override fun getBandwidth(): Long = qualityBandwidth

    /**
     * No codec string is kept, so every quality reports null.
     */
    override fun getCodecs(): String? = null

    fun getTrackIndex(): Int = trackIndex
}

/**
 * The constructor's qualityId becomes the uid. bufferedBytes is a public var that update leaves
 * untouched, and frameRate is widened from Float to Double.
 */
class VideoQualityImpl(
    id: String,
    qualityId: Int,
    name: String?,
    bitrate: Int,
    bandwidth: Int,
    trackIndex: Int,
    width: Int,
    height: Int,
    frameRate: Float,
    var bufferedBytes: Double,
) : QualityImpl(id, qualityId, name, bandwidth, trackIndex), VideoQuality {
    var bitrate: Int = bitrate
        private set
    private var width: Int = width
    private var height: Int = height
    private var frameRate: Double = frameRate.toDouble()

    override fun getWidth(): Int = width

    override fun getHeight(): Int = height

    override fun getFrameRate(): Double = frameRate

    fun update(id: String, name: String?, bitrate: Int, bandwidth: Int, width: Int, height: Int, frameRate: Float) {
        this.qualityId = id
        this.qualityName = name ?: ""
        this.bitrate = bitrate
        this.qualityBandwidth = bandwidth.toLong()
        this.width = width
        this.height = height
        this.frameRate = frameRate.toDouble()
    }

    override fun toString(): String = "VideoQuality(id=$qualityId, ${width}x$height, bandwidth=$qualityBandwidth)"
}

/**
 * label becomes the quality name. samplingRate and audioSamplingRate are kept as two separate
 * values, and only audioSamplingRate is read through AudioQuality.
 */
class AudioQualityImpl(
    id: String,
    uid: Int,
    label: String?,
    bandwidth: Int,
    channelCount: Int,
    trackIndex: Int,
    samplingRate: Int,
    audioSamplingRate: Int,
) : QualityImpl(id, uid, label, bandwidth, trackIndex), AudioQuality {
    var channelCount: Int = channelCount
        private set
    var samplingRate: Int = samplingRate
        private set
    private var audioSamplingRate: Int = audioSamplingRate

    override fun getAudioSamplingRate(): Int = audioSamplingRate

    fun update(id: String, label: String?, bandwidth: Int, channelCount: Int, samplingRate: Int, audioSamplingRate: Int) {
        this.qualityId = id
        this.qualityName = label ?: ""
        this.qualityBandwidth = bandwidth.toLong()
        this.channelCount = channelCount
        this.samplingRate = samplingRate
        this.audioSamplingRate = audioSamplingRate
    }

    override fun toString(): String = "AudioQuality(id=$qualityId, bandwidth=$qualityBandwidth)"
}
