/*
 * Holds a parsed distance-matrix reply and converts it into the core MPDistanceMatrixResponse. The
 * nested deserializer builds the model by hand from a JSON object. It turns JSON nulls in the
 * durations and distances grids into null cells and hands each source and destination entry to the
 * Gson context. toMPDistanceMatrixResponse then walks the grids with one row per source and one
 * cell per destination. It emits a NOT_FOUND element wherever either value is missing.
 */
package com.quadarix.mapbox.services.distancematrix

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.quadarix.core.MPDistanceMatrixResponse
import com.quadarix.mapbox.services.Utils

import java.lang.reflect.Type

class DistanceMatrixResponse(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("durations")
    var durations: ArrayList<ArrayList<Double?>> = arrayListOf(),
    @SerializedName("distances")
    var distances: ArrayList<ArrayList<Double?>> = arrayListOf(),
    @SerializedName("destinations")
    var destinations: ArrayList<Destinations?> = arrayListOf(),
    @SerializedName("sources")
    var sources: ArrayList<Sources?> = arrayListOf()
) {
    /**
     * A key missing from the object leaves that field at its default, so an empty object yields a
     * response with an empty code and empty lists.
     */
    class DistanceMatrixResponseDeserializer : JsonDeserializer<DistanceMatrixResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DistanceMatrixResponse? {
            // Input that is null or not a JSON object yields null instead of a response.
            if (json != null && json.isJsonObject) {
                val jsonObject = json.asJsonObject

                var code = ""
                if (jsonObject.has("code")) {
                    code = jsonObject["code"].asString
                }

                val durations = ArrayList<ArrayList<Double?>>()
                if (jsonObject.has("durations")) {
                    val jsonDurations = jsonObject.getAsJsonArray("durations")
                    for (jsonDuration1 in jsonDurations) {
                        val duration1 = jsonDuration1.asJsonArray
                        val tempArray = ArrayList<Double?>()
                        for (jsonDuration2 in duration1) {
                            // A JSON null is kept as a null entry so later cells stay at their
                            // column index, since asDouble on a JSON null would throw.
                            if (jsonDuration2.isJsonNull) {
                                tempArray.add(null)
                            } else {
                                tempArray.add(jsonDuration2.asDouble)
                            }
                        }
                        durations.add(tempArray)
                    }
                }

                val distances = ArrayList<ArrayList<Double?>>()
                if (jsonObject.has("distances")) {
                    val jsonDistances = jsonObject.getAsJsonArray("distances")
                    for (jsonDistance1 in jsonDistances) {
                        val distance1 = jsonDistance1.asJsonArray
                        val tempArray = ArrayList<Double?>()
                        for (jsonDistance2 in distance1) {
                            if (jsonDistance2.isJsonNull) {
                                tempArray.add(null)
                            } else {
                                tempArray.add(jsonDistance2.asDouble)
                            }
                        }
                        distances.add(tempArray)
                    }
                }

                val destinations = ArrayList<Destinations?>()
                if (jsonObject.has("destinations")) {
                    val jsonDestinations = jsonObject.getAsJsonArray("destinations")
                    for (jsonDestination in jsonDestinations) {
                        // Each entry is mapped through the Gson context into Destinations. When
                        // context is null, a null entry is added, so the list length still equals
                        // the JSON array length.
                        destinations.add(context?.deserialize(jsonDestination, Destinations::class.java))
                    }
                }

                val sources = ArrayList<Sources?>()
                if (jsonObject.has("sources")) {
                    val jsonSources = jsonObject.getAsJsonArray("sources")
                    for (jsonSource in jsonSources) {
                        // Sources follow the same rule, so their indices still line up with the
                        // grid rows.
                        sources.add(context?.deserialize(jsonSource, Sources::class.java))
                    }
                }
                return DistanceMatrixResponse(code, durations, distances, destinations, sources)
            }
            return null
        }
    }

    /**
     * Names come only from non-null entries. Source index i yields one row whose cell for
     * destination c reads distances[i][c] and durations[i][c].
     */
    fun toMPDistanceMatrixResponse(): MPDistanceMatrixResponse {
        val originNames = sources.mapNotNull{ it?.name }
        val destinationNames = destinations.mapNotNull{ it?.name }

        val mpResponse =  MPDistanceMatrixResponse(destinationNames, originNames, code, null )
        for (i in 0 until sources.size) {
            val row = ArrayList<MPDistanceMatrixResponse.DistanceMatrixElement>()

            for (c in 0 until destinations.size) {
                // skip cells whose source or destination is missing
                if (sources[i] == null || destinations[c] == null) continue

                val distance = distances[i][c]
                val duration = durations[i][c]

                // A null distance or duration gives a NOT_FOUND element with no text pairs; for
                // example, a distances row [null, 800.0] gives NOT_FOUND and then a normal cell.
                if (distance == null || duration == null) {
                   val failedElement = mpResponse.createElement(null, null, "NOT_FOUND", null)
                    row.add(failedElement)
                } else {
                    // Each TextPair holds the text formatted by Utils and the raw number as a
                    // string, so 800.0 gets the value "800.0". The reply's code becomes the cell
                    // status.
                    val element = mpResponse.createElement(
                        MPDistanceMatrixResponse.TextPair(Utils.distanceToString(distance), distance.toString()),
                        MPDistanceMatrixResponse.TextPair(Utils.timeToString(duration), duration.toString()),
                        code,
                        null
                    )
                    row.add(element)
                }
            }
           // Rows are added in source order, matching the order of originNames passed in above.
           mpResponse.addElementRow(row)
        }

        return mpResponse
    }
}
