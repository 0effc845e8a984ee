/*
 * Turns a GeoJSON geometry object into an MPPoint, MPPolygonGeometry or MPMultiPolygonGeometry,
 * swapping each [lng, lat] pair into latitude-first order. A non-object element gives null, while
 * missing coordinates or an unknown or absent type throw JsonParseException.
 */
package com.quadarix.core

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quadarix.core.models.MPLatLng
import java.lang.reflect.Type

/**
 * Reads a GeoJSON geometry (`Point`, `Polygon`, `MultiPolygon`; coordinates as [lng, lat]) into an
 * [MPGeometry].
 */
class MPLocationGeometryDeserializer : JsonDeserializer<MPGeometry> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): MPGeometry? {
        if (!json.isJsonObject) return null
        val obj = json.asJsonObject
        val coordinates = obj.get("coordinates")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: throw JsonParseException("geometry without coordinates")
        // A Point's optional third coordinate is its floor index, so [12.5, 55.7, 2] becomes
        // latitude 55.7, longitude 12.5 on floor 2; without it the floor stays Integer.MAX_VALUE.
        return when (obj.get("type")?.asString) {
            "Point" -> MPPoint(coordinates[1].asDouble, coordinates[0].asDouble).also { point ->
                if (coordinates.size() > 2) point.floorIndex = coordinates[2].asInt
            }
            "Polygon" -> polygon(coordinates)
            "MultiPolygon" -> MPMultiPolygonGeometry(coordinates.map { polygon(it.asJsonArray) })
            else -> throw JsonParseException("unknown geometry type ${obj.get("type")}")
        }
    }

    private fun polygon(rings: JsonArray) = MPPolygonGeometry(
        rings.map { ring -> ring.asJsonArray.map { c -> MPLatLng(c.asJsonArray[1].asDouble, c.asJsonArray[0].asDouble) } }
    )
}
