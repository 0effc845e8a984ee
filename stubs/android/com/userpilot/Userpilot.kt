/*
 * Stand-in for the UserPilot Android SDK (com.userpilot, not served here): reports the screen the
 * user is on as a JSON POST ({"token", "title", "at"}) to `<endpoint>/screen` on a background
 * thread; the endpoint is the system property `userpilot.api.url`, else `/userpilot` on the app's server
 * setting `dravono.server` (the stand-in server's), else the vendor's.
 */
package com.userpilot

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

class Userpilot(
    context: Context,
    private val appToken: String,
    private val endpoint: String = System.getProperty("userpilot.api.url")
        ?: System.getProperty("dravono.server")?.let { "${it.trimEnd('/')}/userpilot" } ?: "https://analytex.userpilot.io",
) {
    private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "userpilot").apply { isDaemon = true } }

    fun screen(title: String) {
        val body = JSONObject().put("token", appToken).put("title", title).put("at", System.currentTimeMillis()).toString()
        dispatcher.execute {
            runCatching {
                (URL("${endpoint.trimEnd('/')}/screen").openConnection() as HttpURLConnection).run {
                    requestMethod = "POST"
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    outputStream.use { it.write(body.toByteArray()) }
                    responseCode
                    disconnect()
                }
            }
        }
    }
}
