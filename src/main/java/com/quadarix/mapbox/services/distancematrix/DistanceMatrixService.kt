/*
 * Implements the core distance-matrix interface by calling the Mapbox driving matrix endpoint over
 * OkHttp. getMatrix puts the origins and then the destinations into one coordinate path and marks
 * which indices are sources and which are destinations. sendRequest then runs the call on a new
 * thread. executeRequest hands the body and status code to handleResponse, which parses the JSON
 * into DistanceMatrixResponse and converts it, so the listener is called on that background
 * thread. client is set in sendRequest before the thread starts and is read by executeRequest.
 */
package com.quadarix.mapbox.services.distancematrix

import com.google.gson.JsonSyntaxException
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPJsonParser
import com.quadarix.core.MPPoint
import com.quadarix.core.MPUriTemplate
import com.quadarix.core.OnDistanceMatrixResultListener
import com.quadarix.core.errors.MIError
import com.quadarix.mapbox.services.HttpClient
import com.quadarix.mapbox.services.HttpResultListener

import java.io.IOException
import java.util.Locale

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DistanceMatrixService(private val mApiKey: String) : MPDistanceMatrixServiceInterface {

    private companion object {
        private val TAG = DistanceMatrixService::class.java.simpleName
    }

    private var client : OkHttpClient? = null
    /**
     * MPUriTemplate fills the {coordinates} placeholder. The annotations parameter requests both
     * the distance and duration grids, which toMPDistanceMatrixResponse indexes together.
     */
    private val baseUrl = "https://api.mapbox.com/directions-matrix/v1/mapbox/driving/{coordinates}?annotations=distance,duration"

    override fun getMatrix(
        origins: MutableList<MPPoint>,
        destinations: MutableList<MPPoint>,
        avoids: MutableList<String>,
        excludes: MutableList<String>,
        insideOut: Boolean,
        listener: OnDistanceMatrixResultListener
    ) {
        // Empty lists are rejected before any request, because buildCoordinates reads the first
        // point.
        if (origins.isEmpty() || destinations.isEmpty()) {
            listener.onDistanceMatrixResult(null, MIError(3008, "Origins or destinations lists for distance matrix query was empty!"))
            return
        }

        val uriTemplate = MPUriTemplate(baseUrl)
        val values = HashMap<String, String>()

        // Origins go first, so their positions in the path equal their indices 0 to origins.size -
        // 1.
        val coordinateList = mutableListOf<MPPoint>()
        coordinateList.addAll(origins)
        coordinateList.addAll(destinations)
        values["coordinates"] = buildCoordinates(coordinateList)

        val urlString = uriTemplate.generate(values)

        // With 3 origins this gives "0;1;2".
        val originIndices = origins.indices.joinToString(";")
        // Destination indices are offset by origins.size; with 3 origins and 2 destinations this
        // gives "3;4".
        val destinationIndices = destinations.indices.joinToString(";") { (it + origins.size).toString() }
        val indexParam = "&sources=" + originIndices + "&destinations=" + destinationIndices

        // The token is appended last, which lets executeRequest cut it off the logged url at
        // "&access_token=".
        var url = urlString + indexParam + "&access_token=" + mApiKey

        sendRequest(url) { response, responseCode ->
            handleResponse(response, responseCode, listener)
        }
    }

    /**
     * For testing purposes
     */
    fun testHandleResponse(content : String?, status: Int, listener: OnDistanceMatrixResultListener) {
        handleResponse(content, status, listener)
    }

    private fun handleResponse(
        content: String?,
        status: Int,
        listener: OnDistanceMatrixResultListener
    ) {
        // Any non-2xx status, including the 400 that executeRequest reports when no response
        // arrived, is reported as error 3008. A null or empty body is reported the same way.
        if (status !in 200..299 || content == null || content.isEmpty()) {
            listener.onDistanceMatrixResult(null, MIError(3008, "Response status code: " + status))
            return
        }

        val result: DistanceMatrixResponse?
        try {
            // Malformed JSON is reported as error 3010 with the parser's message.
            result = MPJsonParser.parse(content, DistanceMatrixResponse::class.java)
        } catch (e: JsonSyntaxException) {
            listener.onDistanceMatrixResult(null, e.message?.let { MIError(3010, it) })
            return
        }

        // A null parse result reaches the listener as a null matrix with no error.
        val matrixResponse = result?.toMPDistanceMatrixResponse()
        listener.onDistanceMatrixResult(matrixResponse, null)
    }

    private fun sendRequest(url: String, listener: HttpResultListener) {
        client = HttpClient.client

        val builder = okhttp3.Request.Builder()

        builder.url(url)
        val request: Request = builder.build()

        // The blocking execute call runs on a new thread, so getMatrix returns before the listener
        // is called.
        Thread(Runnable {
            executeRequest(request, listener)
        }).start()
    }

    private fun executeRequest(request: Request, listener: HttpResultListener) {
        var response: Response?
        try {
            // An IOException from the call leaves response null.
            response = client?.newCall(request)?.execute()
        } catch (e: IOException) {
            response = null
        }

        // use closes the response once the body has been read and passed on.
        val end = response?.use {
            // the access token is left out of the logged url
            val loggedUrl = it.request.url.toString().substringBefore("&access_token=")
            MPDebugLog.LogI(TAG, "Response from: $loggedUrl ResponseCode : ${it.code}")

            // A failure while reading the body is passed on as a null body with the real status
            // code, which handleResponse then rejects.
            val body = try {
                it.body?.string()
            } catch (e: IOException) {
                null
            }
            return@use listener.onResult(body, it.code)
        }

        // end stays null when no response was obtained, so the listener still gets one call, with
        // status 400.
        if (end == null) {
            listener.onResult(null, 400)
        }
    }

    private fun buildCoordinates(positions: List<MPPoint>): String {
        val sb = StringBuilder()
        // The first point is written without a separator and each later one gets a leading ';',
        // giving the form "lng1,lat1;lng2,lat2".
        sb.append(formatCoordinate(positions[0].lng, positions[0].lat))

        for (i in 1 until positions.size) {
            val point = positions[i]
            sb.append(';')
            sb.append(formatCoordinate(point.lng, point.lat))
        }
        return sb.toString()
    }

    private fun formatCoordinate(lat: Double, lng: Double): String {
        // Locale.ROOT keeps '.' as the decimal mark, so each value is written with 8 decimals and
        // no locale comma.
        return String.format(Locale.ROOT, "%.8f,%.8f", lat, lng)
    }
}
