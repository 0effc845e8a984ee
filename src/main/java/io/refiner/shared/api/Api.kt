package io.refiner.shared.api

/**
 * Every environment maps to the same host, so choosing one does not change where requests go.
 */
fun getBaseUrl(environment: Environment) = when (environment) {
    Environment.DEV  -> "https://api.feedback.example"
    Environment.TEST -> "https://api.feedback.example"
    Environment.PROD -> "https://api.feedback.example"
}

fun getUrl(environment: Environment) = getBaseUrl(environment)
