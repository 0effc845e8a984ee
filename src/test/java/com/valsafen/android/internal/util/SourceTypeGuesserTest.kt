/*
 * Pins how a source type is guessed from a URL. The extension at the end of the path decides, in
 * any letter case, and the query and fragment are ignored. A URL with no known extension is
 * guessed as HLS. Of the types checked here, only MP4 and WAV count as progressive.
 */
package com.valsafen.android.internal.util

import com.valsafen.android.api.source.SourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SourceTypeGuesserTest {
    @Test
    fun typeComesFromThePathExtensionWhateverTheQueryAndCase() {
        // The query holds a.mpd, but only the path's .m3u8 counts, so the result is HLS.
        assertEquals(SourceType.HLS, SourceTypeGuesser.guessSourceTypeFromUrl("https://host/live/index.m3u8?token=a.mpd#t=1"))
        assertEquals(SourceType.DASH, SourceTypeGuesser.guessSourceTypeFromUrl("https://host/vod/Manifest.MPD"))
        assertEquals(SourceType.MP4, SourceTypeGuesser.guessSourceTypeFromUrl("/clips/intro.mp4"))
        assertEquals(SourceType.WAV, SourceTypeGuesser.guessSourceTypeFromUrl("http://127.0.0.1:8765/media/tone.wav"))
        // no or an unknown extension is taken for HLS
        assertEquals(SourceType.HLS, SourceTypeGuesser.guessSourceTypeFromUrl("https://host.example/stream"))
        // The only dot is inside a directory name; whatever is read from it, the result is the HLS
        // default.
        assertEquals(SourceType.HLS, SourceTypeGuesser.guessSourceTypeFromUrl("https://host.example/v1.2/live"))
    }

    @Test
    fun onlySingleFileTypesPlayWithoutAManifest() {
        assertTrue(SourceTypeGuesser.isProgressiveSourceType(SourceType.MP4))
        assertTrue(SourceTypeGuesser.isProgressiveSourceType(SourceType.WAV))
        assertFalse(SourceTypeGuesser.isProgressiveSourceType(SourceType.HLS))
        assertFalse(SourceTypeGuesser.isProgressiveSourceType(SourceType.DASH))
    }
}
