package be

import java.net.URL

/**
 * Builds the URL of a floor plan page on the plan host: `https://<expo key>.<host>/`, with the debug
 * flag when the plan runs in debug mode. The host is the system property `lannelio.plan.host`
 * (a full base URL such as `http://127.0.0.1:8765/plans/`) or the vendor's.
 */
object PlanUrlBuilder {
    /** The expo key of a plan (no blanks). */
    data class Key(val value: String)

    private const val DEFAULT_HOST = "lannelio.example"

    suspend fun build(key: Key, debug: Boolean): URL {
        val base = System.getProperty("lannelio.plan.host")
        val url = if (base != null) {
            base.trimEnd('/') + "/" + key.value + "/"
        } else {
            "https://${key.value}.$DEFAULT_HOST/"
        }
        return URL(if (debug) "$url?debug=1" else url)
    }
}
