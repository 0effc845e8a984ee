/*
 * Packs a TypedSource and its text-track descriptions into an Android Bundle as JSON strings, and
 * unpacks them again. toBundle and fromBundle use the same two keys, so a bundle from toBundle
 * decodes back. TheoMediaSourceFactory reads this bundle from MediaItem metadata extras.
 */
package com.valsafen.android.internal.player.media3

import android.os.Bundle

import com.valsafen.android.api.source.TextTrackDescription
import com.valsafen.android.api.source.TypedSource

import com.valsafen.android.internal.util.gson.FrameJsonSerializer

import java.util.ArrayList

internal class TypedSourceBundle(
    val typedSource: TypedSource,
    val textTracks: List<TextTrackDescription>,
) {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(KEY_TYPED_SOURCE, FrameJsonSerializer.toJson(typedSource))
        // Each track is serialized separately into a string list; an empty track list is stored as
        // an empty list, not left out.
        bundle.putStringArrayList(KEY_TEXT_TRACKS, ArrayList(textTracks.map { FrameJsonSerializer.toJson(it) }))
        return bundle
    }

    companion object {
        private const val KEY_TYPED_SOURCE = "typedSource"
        private const val KEY_TEXT_TRACKS = "textTracks"

        /**
         * Throws IllegalStateException if either key is missing. An empty stored list decodes to
         * empty textTracks.
         */
        fun fromBundle(bundle: Bundle): TypedSourceBundle {
            val typedSource = checkNotNull(bundle.getString(KEY_TYPED_SOURCE)?.let {
                FrameJsonSerializer.fromJson(it, TypedSource::class.java)
            })
            val textTracks = checkNotNull(bundle.getStringArrayList(KEY_TEXT_TRACKS)?.map {
                FrameJsonSerializer.fromJson(it, TextTrackDescription::class.java)
            })

            return TypedSourceBundle(typedSource, textTracks)
        }
    }
}
