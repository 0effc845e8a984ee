package com.valsafen.android.internal.latency

import android.os.Handler
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LivePlaybackSpeedControl
import com.valsafen.android.api.latency.LatencyConfiguration
import com.valsafen.android.api.latency.LatencyManager
import com.valsafen.android.api.source.SourceType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The latency a HESP stream is played at when its source sets none.
 */
internal val DEFAULT_HESP_LATENCY_CONFIGURATION = LatencyConfiguration(
    minimumOffset = 0.5,
    maximumOffset = 3.0,
    targetOffset = 1.0,
)

/**
 * Hears when the latency manager had to seek back to the live edge.
 */
internal abstract class Media3LatencyManagerEventListener {
    open fun onLatencyRecoverySeek() {}
}

/**
 * The latency manager of a Media3 player. It is the player's live playback speed control: the
 * speed follows Media3's default control, within the rates of the source's latency configuration.
 * When the live offset runs past the configuration's maximum, it seeks back to the live edge.
 */
internal class LatencyManager2 : LivePlaybackSpeedControl, LatencyManager {
    @Volatile
    private var speedControl: LivePlaybackSpeedControl = DefaultLivePlaybackSpeedControl.Builder().build()
    @Volatile
    private var configuration: LatencyConfiguration? = null
    private var sourceType: SourceType? = null
    @Volatile
    private var player: ExoPlayer? = null
    @Volatile
    private var handler: Handler? = null
    @Volatile
    private var lastLiveOffsetUs: Long = C.TIME_UNSET
    private val listeners = CopyOnWriteArrayList<Media3LatencyManagerEventListener>()

    fun setPlayer(player: ExoPlayer) {
        this.player = player
        handler = Handler(player.applicationLooper)
    }

    fun setLatencyConfiguration(sourceType: SourceType, configuration: LatencyConfiguration?) {
        this.sourceType = sourceType
        this.configuration = configuration
        speedControl = DefaultLivePlaybackSpeedControl.Builder().apply {
            configuration?.let {
                setFallbackMinPlaybackSpeed(it.minimumPlaybackRate.toFloat())
                setFallbackMaxPlaybackSpeed(it.maximumPlaybackRate.toFloat())
            }
        }.build()
        lastLiveOffsetUs = C.TIME_UNSET
    }

    fun addEventListener(listener: Media3LatencyManagerEventListener) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: Media3LatencyManagerEventListener) {
        listeners.remove(listener)
    }

    fun destroy() {
        listeners.clear()
        handler?.removeCallbacksAndMessages(null)
        player = null
    }

    override fun getCurrentLatencyConfiguration(): LatencyConfiguration? = configuration

    override fun getCurrentLatency(): Double? =
        lastLiveOffsetUs.takeIf { it != C.TIME_UNSET }?.let { it / 1_000_000.0 }

    override fun setLiveConfiguration(liveConfiguration: MediaItem.LiveConfiguration) {
        speedControl.setLiveConfiguration(liveConfiguration)
    }

    override fun setTargetLiveOffsetOverrideUs(liveOffsetUs: Long) {
        speedControl.setTargetLiveOffsetOverrideUs(liveOffsetUs)
    }

    override fun notifyRebuffer() {
        speedControl.notifyRebuffer()
    }

    override fun getAdjustedPlaybackSpeed(liveOffsetUs: Long, bufferedDurationUs: Long): Float {
        lastLiveOffsetUs = liveOffsetUs
        val maximumOffsetUs = configuration?.let { (it.maximumOffset * 1_000_000).toLong() }
        if (maximumOffsetUs != null && liveOffsetUs > maximumOffsetUs) {
            handler?.post { recoverLatency() }
        }
        return speedControl.getAdjustedPlaybackSpeed(liveOffsetUs, bufferedDurationUs)
    }

    override fun getTargetLiveOffsetUs(): Long = speedControl.getTargetLiveOffsetUs()

    private fun recoverLatency() {
        val player = player ?: return
        val maximumOffsetUs = configuration?.let { (it.maximumOffset * 1_000_000).toLong() } ?: return
        // Checked again on the player's thread: a seek already posted may have brought it back.
        if (lastLiveOffsetUs != C.TIME_UNSET && lastLiveOffsetUs > maximumOffsetUs && player.isCurrentMediaItemLive) {
            lastLiveOffsetUs = C.TIME_UNSET
            player.seekToDefaultPosition()
            listeners.forEach { it.onLatencyRecoverySeek() }
        }
    }
}

/**
 * The latency manager of a player that cannot play.
 */
internal class InvalidLatencyManager : LatencyManager {
    override fun getCurrentLatencyConfiguration(): LatencyConfiguration? = null

    override fun getCurrentLatency(): Double? = null
}

/**
 * A [LatencyManager] handing on to the one of the player currently behind a routing player.
 */
internal class LatencyManagerRouter(private var current: LatencyManager) : LatencyManager {
    fun setCurrentContext(latencyManager: LatencyManager) {
        current = latencyManager
    }

    override fun getCurrentLatencyConfiguration(): LatencyConfiguration? = current.getCurrentLatencyConfiguration()

    override fun getCurrentLatency(): Double? = current.getCurrentLatency()
}
