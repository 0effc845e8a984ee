package io.refiner.shared.api

/**
 * Every environment maps to the same host, so choosing one does not change where requests go.
 */
fun getBaseUrl(environment: Environment) = when (environment) {
    Environment.DEV  -> "https://api.feedback.example"
    Environment.TEST -> "https://api.feedback.example"
    Environment.PROD -> "https://api.feedback.example"
}

/**
 * The system property `refiner.api.url` (a base URL such as `http://127.0.0.1:8765`) points the
 * SDK at another host, such as a local stand-in.
 */
fun getUrl(environment: Environment) = System.getProperty("refiner.api.url") ?: getBaseUrl(environment)
