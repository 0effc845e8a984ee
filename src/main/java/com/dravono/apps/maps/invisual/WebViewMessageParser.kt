/*
 * Turns a JSON string from the map page into a MapEvent. The string is decoded as a list of
 * WebViewMessage, each entry is mapped by its action and subject, and entries that match nothing
 * are dropped. convert keeps only the first recognized event.
 */
package com.dravono.apps.maps.invisual

import com.dravono.apps.core.ui.web.MessageConverter
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class WebViewMessageParser @Inject constructor() : MessageConverter<MapEvent> {

    private val json = Json { configureJson(this) }

    override fun convert(message: String): MapEvent? {
        // Unknown entries are dropped before the first one is taken. For example, an unknown
        // action followed by "initialized" for "map" yields MapInitialized. Empty, malformed or
        // fully unrecognized input yields null.
        return parseMessages(message).firstOrNull()
    }

    private fun parseMessages(jsonSerializedListOfMessages: String): List<MapEvent> {
        return try {
            json.decodeFromString(
                ListSerializer(WebViewMessage.serializer()),
                jsonSerializedListOfMessages,
            )
                .mapNotNull { it.toMapEvent() }
        } catch (e: Exception) {
            // Any decoding failure is swallowed here, so bad input becomes an empty list and
            // convert returns null.
            emptyList()
        }
    }

    private fun WebViewMessage.toMapEvent(): MapEvent? {
        return when (action) {
            "showAppScreen" -> parseShowAppScreenMessage(subject, id)
            "initialized" -> parseInitializedMessage(subject)
            "unbookmark", "bookmark" -> parseBookmarkMessage(subject, id, bookmark = action == "bookmark")
            else -> null
        }
    }

    private fun parseShowAppScreenMessage(subject: String, id: String?): MapEvent? {
        return when {
            subject == "exhibitor" && id != null -> MapEvent.ExhibitorDetailsClicked(exhibitorId = id)
            else -> null
        }
    }

    private fun parseInitializedMessage(subject: String): MapEvent? {
        return if (subject == "map") MapEvent.MapInitialized else null
    }

    private fun parseBookmarkMessage(subject: String, id: String?, bookmark: Boolean): MapEvent? {
        return when {
            subject == "exhibitor" && id != null -> MapEvent.ExhibitorBookmarkClicked(id, bookmark)
            else -> null
        }
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.apply {
            // Extra fields are ignored and non-strict JSON is accepted, so unexpected page output
            // does not make decoding fail.
            ignoreUnknownKeys = true
            isLenient = true
        }
    }
}
