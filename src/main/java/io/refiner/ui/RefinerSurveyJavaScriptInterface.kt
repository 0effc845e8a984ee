/*
 * Routes messages posted by the survey page's JavaScript to Kotlin callbacks. postMessage parses
 * each message as a JSON object and dispatches on its "name" field. It pulls out that event's
 * payload and invokes the matching optional callback. Unknown names are ignored. Events missing
 * required fields are dropped, and a null callback turns its event into a no-op.
 */
package io.refiner.ui

import android.webkit.JavascriptInterface
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class RefinerSurveyJavaScriptInterface(
    private val updateDimensions: ((width: Int, height: Int) -> Unit)? = null,
    private val movingStarted: ((yAxis: Int) -> Unit)? = null,
    private val closingStarted: (() -> Unit)? = null,
    private val closingFinished: (() -> Unit)? = null,
    private val addToQueue: ((JsonArray) -> Unit)? = null,
    private val navigatedTo: ((
        formUuid: String,
        element: Any,
        progress: Any
    ) -> Unit)? = null
) {

    /**
     * It is reached only from JavaScript through the WebView, which calls it on a WebView
     * background thread rather than the main thread.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun postMessage(jsMessage: String?) {
        // A null message becomes the text "null", and any non-object JSON makes jsonObject throw,
        // as does malformed text.
        val data = Json.parseToJsonElement(jsMessage.toString()).jsonObject
        when (data["name"]?.jsonPrimitive?.contentOrNull) {
            "updateDimensions" -> {
                val dimensions = data["dimensions"]?.jsonObject
                // Numbers are read as text and then passed to toInt, so 320 and "320" both give
                // 320, while 320.5 throws NumberFormatException.
                val width = dimensions?.get("width")?.jsonPrimitive?.content?.toInt()
                val height = dimensions?.get("height")?.jsonPrimitive?.content?.toInt()
                if (width != null && height != null) {
                    updateDimensions?.invoke(width, height)
                }
            }
            "closingStarted" -> closingStarted?.invoke()
            "movingStarted" -> data["newHeight"]?.jsonPrimitive?.content?.toInt()?.let {
                movingStarted?.invoke(it)
            }
            "addToQueue" -> data["queueThis"]?.jsonArray?.let {
                addToQueue?.invoke(it)
            }
            "navigatedTo" -> {
                val navigatedToObject = data["navigatedTo"]?.jsonObject
                val formUuid = navigatedToObject?.get("formUuid")?.jsonPrimitive?.content
                // element and progress must be JSON objects, or jsonObject throws; they are passed
                // on as JsonObject values despite the Any parameter types.
                val element = navigatedToObject?.get("element")?.jsonObject
                val progress = navigatedToObject?.get("progress")?.jsonObject

                if (formUuid != null && element != null && progress != null) {
                    navigatedTo?.invoke(formUuid, element, progress)
                }
            }
            "closingFinished" -> closingFinished?.invoke()
        }
    }
}
