/*
 * Builds the Json instance used for socket payloads, with lenient parsing, unknown keys skipped,
 * and a contextual serializer for ZonedDateTime.
 */
package com.dravono.apps.socket.service

import app.graphql.ZonedDateTimeSerializer2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import java.time.ZonedDateTime

class JsonProvider (private val zonedDateTimeAdapter: ZonedDateTimeSerializer2) {

    fun createJson() : Json {
        return Json {
            configure(this)
        }
    }

    private fun configure(json: JsonBuilder) {
        // Polymorphic payloads are told apart by their "type" key, and with encodeDefaults off,
        // properties still at their default values are left out of the output.
        json.classDiscriminator = "type"
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = false
        json.serializersModule =
            SerializersModule { contextual(ZonedDateTime::class, zonedDateTimeAdapter) }
    }
    companion object
}
