/*
 * Turns a loaded manifest stream into a HespManifest for Media3 loading. The whole stream is read
 * as UTF-8 text and decoded with lenient JSON. Then the links serialization cannot carry are
 * filled in: the manifest URL taken from the load URI, and back-references from each presentation
 * to the manifest and from its audio and video tracks to the presentation.
 */
package com.valsafen.android.internal.hesp

import android.net.Uri
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class HespManifestParser : androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<HespManifest> {

    private fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.run { isLenient = true }
    }

    /**
     * Built once per parser instance and reused for every parse call.
     */
    private val json = Json {
        configureJson(this)
    }

    override fun parse(uri: Uri, inputStream: InputStream): HespManifest {
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
        return reader.readText().let {
            val result = json.decodeFromString<HespManifest>(it)

            // The manifest URL is the directory the manifest was loaded from
            val manifestUrl = uri.buildUpon().appendEncodedPath("../").build()
            // "../" is appended unresolved, e.g. ".../live/manifest.json" becomes
            // ".../live/manifest.json/../", which resolves to ".../live/".
            result.manifestUrl = manifestUrl

            // Parent links are set only after the whole manifest is decoded, because every
            // presentation must point at the finished result object.
            result.presentations.forEach {
                it.parent = result

                TrackParents.setTrackParents(it.audio, it)
                TrackParents.setTrackParents(it.video, it)
            }

            return@let result
        }
    }
}
