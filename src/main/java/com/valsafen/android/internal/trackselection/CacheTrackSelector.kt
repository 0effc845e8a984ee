/*
 * Track selector that delegates nearly all work to an inner OverrideTrackSelection while keeping
 * its own CacheTrackParameters, which add an ABR strategy and a tunneling flag to the standard
 * parameters. After each selectTracks it hands one SelectionState to every CacheTrackSelection in
 * the result, so the first-chunk flag is shared and reset() clears it for all of them.
 * setParameters pushes new values into the inner selector and the selection factory, collects any
 * invalidations raised meanwhile and fires at most one at the end. init must run first so the
 * inner selector reports through the forwarding listener.
 */
package com.valsafen.android.internal.trackselection

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelectorResult
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.valsafen.android.api.abr.AbrStrategyConfiguration
import java.util.Objects

internal class CacheTrackSelector(
    context: Context,
    private val trackSelectionFactory: CacheTrackSelection.CacheTrackSelectionFactory
) : TrackSelector() {

    private val trackSelector = OverrideTrackSelection(context, trackSelectionFactory)
    /**
     * Starts from the inner selector's parameters, with no ABR strategy and tunneling turned off.
     */
    private var parameters: CacheTrackParameters = CacheTrackParameters.CacheTrackParametersBuilder(trackSelector.parameters).build()
    /**
     * Kept for the selector's whole lifetime. reset() clears its flag rather than replacing the
     * object, so selections already holding it see the change.
     */
    private var sharedState: CacheTrackSelection.SelectionState = CacheTrackSelection.SelectionState()

    /**
     * True only inside setParameters. While it is set, invalidations from the inner selector are
     * recorded in needInvalidate instead of being fired.
     */
    private var isUpdatingParameters: Boolean = false
    private var needInvalidate: Boolean = false

    override fun getRendererCapabilitiesListener(): RendererCapabilities.Listener? {
        return trackSelector.rendererCapabilitiesListener
    }

    override fun init(listener: TrackSelector.InvalidationListener, bandwidthMeter: BandwidthMeter) {
        super.init(listener, bandwidthMeter)
        // The inner selector reports to a forwarding listener, so its invalidations pass through
        // this selector's batching.
        trackSelector.init(ForwardingInvalidationListener(), bandwidthMeter)
    }

    override fun isSetParametersSupported(): Boolean {
        return trackSelector.isSetParametersSupported
    }

    override fun onSelectionActivated(info: Any?) {
        trackSelector.onSelectionActivated(info)
    }

    override fun release() {
        super.release()
        trackSelector.release()
    }

    fun reset() {
        sharedState.hasLoadedFirstChunk = false
    }

    override fun selectTracks(
        rendererCapabilities: Array<RendererCapabilities>,
        trackGroups: TrackGroupArray,
        periodId: MediaSource.MediaPeriodId,
        timeline: Timeline
    ): TrackSelectorResult {
        val result = trackSelector.selectTracks(rendererCapabilities, trackGroups, periodId, timeline)

        // Set the shared state so every instance is sharing the SelectionState.
        for (selection in result.selections) {
            if (selection is CacheTrackSelection) {
                selection.state = sharedState
            }
        }

        return result
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes) {
        trackSelector.setAudioAttributes(audioAttributes)
    }

    override fun setParameters(parameters: TrackSelectionParameters) {
        val oldParameters = this.parameters
        // Plain parameters are copied onto the current ones. Base fields change, but abrStrategy
        // and tunnelingEnabled keep their previous values, so passing standard parameters never
        // clears a strategy that is already set.
        val newParameters = parameters as? CacheTrackParameters ?: oldParameters.buildUpon().copyFrom(parameters).build()

        isUpdatingParameters = true
        // Set before the inner calls, because the forwarding listener may raise it to true while
        // they run.
        needInvalidate = newParameters != oldParameters
        this.parameters = newParameters

        // Update parameters of inner track selection
        trackSelector.setParameters(newParameters)

        // A second call on the inner selector's own parameters applies tunneling and allows
        // invalidation when renderer capabilities change.
        trackSelector.setParameters(trackSelector.parameters.buildUpon().run {
            setTunnelingEnabled(newParameters.tunnelingEnabled)
            setAllowInvalidateSelectionsOnRendererCapabilitiesChange(true)
            build()
        })

        // The factory reads abrStrategy only when it creates selections, so existing selections
        // keep the old strategy until they are invalidated.
        if (trackSelectionFactory.abrStrategy != newParameters.abrStrategy) {
            trackSelectionFactory.abrStrategy = newParameters.abrStrategy
            // The ABR strategy changed, so the track selections must be invalidated
            needInvalidate = true
        }

        isUpdatingParameters = false
        if (needInvalidate) {
            // Cleared before invalidating, so the flag does not carry over into the next update.
            needInvalidate = false
            invalidate()
        }
    }

    override fun getParameters(): CacheTrackParameters {
        return this.parameters
    }

    inner class ForwardingInvalidationListener : TrackSelector.InvalidationListener {
        override fun onRendererCapabilitiesChanged(renderer: Renderer) {
            invalidateForRendererCapabilitiesChange(renderer)
        }

        override fun onTrackSelectionsInvalidated() {
            // Inside setParameters the invalidation is deferred, so several inner changes produce
            // a single invalidate() call.
            if (isUpdatingParameters) {
                needInvalidate = true
            } else {
                invalidate()
            }
        }
    }

    /**
     * Equality includes the two extra fields, which lets setParameters treat a change of strategy
     * or tunneling as a parameter change.
     */
    internal class CacheTrackParameters private constructor(builder: CacheTrackParametersBuilder) : TrackSelectionParameters(builder) {
        val abrStrategy: AbrStrategyConfiguration? = builder.abrStrategy
        val tunnelingEnabled: Boolean = builder.tunnelingEnabled

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheTrackParameters) return false
            if (!super.equals(other)) return false

            return abrStrategy == other.abrStrategy
                    && tunnelingEnabled == other.tunnelingEnabled
        }

        /**
         * Hashes the same fields that equals compares, keeping the two consistent.
         */
        override fun hashCode(): Int {
            return Objects.hash(
                super.hashCode(),
                abrStrategy,
                tunnelingEnabled,
            )
        }

        override fun buildUpon(): CacheTrackParametersBuilder {
            return CacheTrackParametersBuilder(this)
        }

        class CacheTrackParametersBuilder(initialValues: TrackSelectionParameters) : TrackSelectionParameters.Builder(initialValues) {
            internal var abrStrategy: AbrStrategyConfiguration? = null
            internal var tunnelingEnabled: Boolean = false

            constructor() : this(TrackSelectionParameters.Builder().build())

            /**
             * The extra fields are copied only from CacheTrackParameters. Any other initial values
             * leave abrStrategy null and tunneling off.
             */
            init {
                abrStrategy = (initialValues as? CacheTrackParameters)?.abrStrategy
                tunnelingEnabled = (initialValues as? CacheTrackParameters)?.tunnelingEnabled ?: false
            }

            /**
             * set replaces only the base fields, leaving this builder's abrStrategy and
             * tunnelingEnabled as they were.
             */
            internal fun copyFrom(parameters: TrackSelectionParameters): CacheTrackParametersBuilder {
                set(parameters)
                return this
            }

            fun setAbrStrategy(abrStrategy: AbrStrategyConfiguration?): CacheTrackParametersBuilder {
                this.abrStrategy = abrStrategy
                return this
            }

            fun setTunnelingEnabled(tunnelingEnabled: Boolean): CacheTrackParametersBuilder {
                this.tunnelingEnabled = tunnelingEnabled
                return this
            }

            override fun build(): CacheTrackParameters {
                return CacheTrackParameters(this)
            }
        }
    }
}
