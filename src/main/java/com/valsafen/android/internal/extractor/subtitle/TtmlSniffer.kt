package com.valsafen.android.internal.extractor.subtitle

import androidx.media3.common.util.ParsableByteArray
import java.io.ByteArrayInputStream
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * TTML subtitle sniffer.
 *
 *
 * Determines whether data is TTML based on whether the input contains a tt start tag.
 */
internal object TtmlSniffer {
    private const val TAG_TT = "tt"
    private const val maxPeekLength = 16 * 1024

    /**
     * Checks whether data contains a `tt` start tag.
     *
     * @param input The input to sniff.
     * @return Whether the input contains a `tt` start tag.
     */
    fun isTtml(input: ParsableByteArray): Boolean {
        val xmlFactory: XmlPullParserFactory
        try {
            xmlFactory = XmlPullParserFactory.newInstance()
            // With namespace awareness, name gives the local part, so a prefixed tt element still
            // matches.
            xmlFactory.setNamespaceAware(true)
        } catch (e: XmlPullParserException) {
            return false
        }

        try {
            val xmlParser = xmlFactory.newPullParser()
            // A null encoding lets the parser detect it from the document itself.
            xmlParser.setInput(
                ByteArrayInputStream(input.data, input.position, input.limit() - input.position), /* inputEncoding= */
                null
            )
            var eventType = xmlParser.eventType
            while (XmlPullParser.END_DOCUMENT != eventType) {
                val tag = xmlParser.name
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        // Only the first tt start tag matters; scanning stops there without
                        // reading further.
                        if (TAG_TT == tag) {
                            return true
                        }
                    }
                    else -> {
                    }
                }
                xmlParser.next()
                eventType = xmlParser.eventType
            }
        } catch (e: XmlPullParserException) {
            // not valid xml, ignore
        } catch (e: IOException) {
            // unreadable input, ignore
        }
        // Factory failure, malformed or truncated XML, and a document without tt all yield false.
        return false
    }
}
