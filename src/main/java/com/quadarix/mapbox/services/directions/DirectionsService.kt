package com.quadarix.mapbox.services.directions

import com.google.gson.JsonSyntaxException
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPDirectionsConfig
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPJsonParser
import com.quadarix.core.MPPoint
import com.quadarix.core.MPTravelMode
import com.quadarix.core.MPUriTemplate
import com.quadarix.core.OnRouteResultListener
import com.quadarix.core.errors.MIError
import com.quadarix.mapbox.services.HttpClient
import com.quadarix.mapbox.services.HttpResultListener
import com.quadarix.mapbox.services.directions.data.RouteResponse
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The profile and time fields belong to the instance. A query with a time clears the other time
 * field; a query without a time keeps the previous time in later driving queries.
 */
class DirectionsService(private val mApiKey: String) : MPDirectionsServiceExternalInterface {

    private var httpClient: OkHttpClient? = null
    private var profile = "mapbox/driving" //Default
    private var arrivalTime: String = ""
    private var departureTime: String = ""

    init {
        // The formatter is shared by all instances, so every time is written in UTC.
        utcTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun query(origin: MPPoint, destination: MPPoint, mpDirectionsConfig: MPDirectionsConfig, listener: OnRouteResultListener) {

        val urlTemplate = MPUriTemplate("https://api.mapbox.com/directions/v5/{profile}/{coordinates}?")
        val params = HashMap<String, String>()

        val valuePoints: MutableList<MPPoint> = mutableListOf()
        valuePoints.addAll(Collections.singletonList(origin))
        valuePoints.addAll(Collections.singletonList(destination))

        params["coordinates"] = buildCoordinates(valuePoints)

        // Vehicle 3 gets error 3012 and no request is sent.
        if (MPTravelMode.toVehicle(mpDirectionsConfig.travelMode) == 3) {
            listener.onRouteResult(null, MIError(3012))
            return
        }

        // A null time leaves both fields unchanged. isDeparture picks which field to set.
        mpDirectionsConfig.time?.let { time -> if (mpDirectionsConfig.isDeparture) { arrivalTime = ""; setDepartureTime(time) } else { departureTime = ""; setArrivalTime(time) } } // Sets the departure or arrival time for the request

        // Any unrecognised vehicle value falls back to walking.
        profile = when (MPTravelMode.toVehicle(mpDirectionsConfig.travelMode)) {
            0 -> "mapbox/walking"
            1 -> "mapbox/cycling"
            2 -> "mapbox/driving"
            else -> "mapbox/walking"
        }

        params["profile"] = profile

        val url = with(StringBuilder()) {
            append(urlTemplate.generate(params))
            append("&language=")
            append(mpDirectionsConfig.language)
            append("&geometries=")
            append("geojson")
            append("&overview=")
            append("simplified")
            append("&steps=")
            append("true")
            append("&access_token=")
            append(mApiKey)
            // Arrival and departure times are only added to the URL for the driving profile.
            if (profile == "mapbox/driving") {
                if (arrivalTime.isNotEmpty()) {
                    append("&arrive_by=")
                    append(arrivalTime)
                }
                if (departureTime.isNotEmpty()) {
                    append("&depart_at=")
                    append(departureTime)
                }
            } else if (profile == "mapbox/driving-traffic") {
                if (departureTime.isNotEmpty()) {
                    append("&depart_at=")
                    append(departureTime)
                }
            }
            toString()
        }

        // The callback runs on the worker thread started by fetchAsync, not on the caller's
        // thread.
        fetchAsync(url) { body, responseCode -> parseRouteResponse(body, responseCode, listener) }

    }

    fun setArrivalTime(arrival: Date) {
        arrivalTime = utcTimeFormat.format(arrival)
    }

    fun setDepartureTime(arrival: Date) {
        departureTime = utcTimeFormat.format(arrival)
    }

    fun testHandleResponse(content: String?, status: Int, listener: OnRouteResultListener) = parseRouteResponse(content, status, listener)

    /**
     * Interprets the response for the query made to create a route
     *
     * @param content the routing response body content
     * @param listener the listener to return the route when response is validated
     * @param responseCode the http response code from server.
     */
    private fun parseRouteResponse(content: String?, responseCode:Int, listener: OnRouteResultListener) {
        // A non-2xx status or an empty body gives error 3006. A JSON syntax error gives 3009, or a
        // null error if the exception has no message.
        if (responseCode in 200..299 && !content.isNullOrEmpty()) {
            val routeResponse = try {
                MPJsonParser.parse(content, RouteResponse::class.java)
            } catch (e: JsonSyntaxException) {
                listener.onRouteResult(null, e.message?.let { MIError(3009, it) })
                return
            }

            listener.onRouteResult(routeResponse.toMPRoute(), null)
        } else {
            listener.onRouteResult(null, MIError(3006))
        }
    }

    /**
     * Performs a routing request, and gets an update when the response is received.
     *
     * @param url the complete url used to call the server
     * @param listener the listener to return the response
     */
    private fun fetchAsync(url: String, listener: HttpResultListener) {
        httpClient = HttpClient.client
        val request = okhttp3.Request.Builder().url(url).build()

        Thread {
            // Only IOException is caught. It is reported as status 400 with a null body.
            val response: Response? = try { httpClient?.newCall(request)?.execute() } catch (e: IOException) { null }

            if(response == null) {
                listener.onResult(null, 400) //server returned no response
                return@Thread
            }

            // use closes the response after the listener returns, so the body is read before that.
            response.use { singleResponse ->
                // The access token is masked so it does not end up in the log
                val requestUrl = singleResponse.request.url.toString().replace(Regex("access_token=[^&]*"), "access_token=***")
                val responseCode = singleResponse.code

                MPDebugLog.LogI(logTag, "Response from: $requestUrl ResponseCode : $responseCode")

                val body = singleResponse.body
                val bodyString = try { body?.string() } catch (e: IOException) { null }
                listener.onResult(bodyString, singleResponse.code)
            }
        }.start()
    }

    /**
     * Builds the path coordinates variable.
     *
     * @param positions A list containing all geo-coordinates for the query
     * @return formatted coordinate string for path
     */
    private fun buildCoordinates(positions: List<MPPoint>) = StringBuilder().apply {
        // The list must not be empty. query always passes two points, origin first.
        val firstPoint = positions[0]
        append(formatCoordinate(firstPoint.lng, firstPoint.lat))
        val count = positions.size
        for (i in 1 until count) {
            val point = positions[i]
            append(';')
            append(formatCoordinate(point.lng, point.lat))
        }
    }.toString()

    /**
     * Callers pass lng first, so the output is "lng,lat". For example, lng 12.5 and lat 55.6 give
     * "12.50000000,55.60000000".
     */
    private fun formatCoordinate(lat: Double, lng: Double): String = String.format(Locale.ROOT,"%.8f,%.8f", lat, lng)

    companion object {
        // Times have second precision and a UTC zone suffix. This formatter is shared, so format
        // calls must not run concurrently.
        private val utcTimeFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        private val logTag = DirectionsService::class.java.simpleName
    }

}
