/*
 * Completes a pending callback when JavaScript posts a JSON reply carrying a `queryId`. A reply
 * with a payload resolves it as success, otherwise a reply with an error resolves it as failure,
 * and a payload wins when both are present.
 */
package app.debug

import android.webkit.JavascriptInterface
import org.json.JSONObject

class JsBridge {
    private val pendingCallbacks = mutableMapOf<String, (Result<String>) -> Unit>()


    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            val json = JSONObject(message)
            val queryId = json.getString("queryId")

            // A missing or blank `payload` counts as absent, so an empty-string result is reported
            // as an error or an invalid message.
            val successValue = json.optString("payload", "").ifBlank { null }
            val errorValue = json.optString("error", "").ifBlank { null }

            // Removing the callback before invoking it means each one fires at most once.
            val callback = pendingCallbacks.remove(queryId)

            when {
                successValue != null -> {
                    callback?.invoke(Result.success(successValue))
                }

                errorValue != null -> {
                    callback?.invoke(Result.failure(RuntimeException(errorValue)))
                }

                else -> {
                    // neither payload nor error
                    callback?.invoke(Result.failure(RuntimeException("Invalid JSBridge message")))
                }
            }

        } catch (e: Exception) {
            // Malformed JSON or a missing `queryId` is only logged. The `queryId` lookup throws
            // before the removal, so the callback stays pending.
            e.printStackTrace()
        }
    }


}
