/*
 * Holds the shared Json instance: unknown keys are skipped, input must be strict, and default
 * property values are written.
 */
package app.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonConfig {
  val json =
      Json {
        configureJson()
      }

  private fun JsonBuilder.configureJson() =
      apply {
        ignoreUnknownKeys = true
        isLenient = false
        encodeDefaults = true
      }
}
