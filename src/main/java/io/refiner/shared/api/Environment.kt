/*
 * Names three environments, each of which getBaseUrl maps to a base URL.
 */
package io.refiner.shared.api

enum class Environment {
    DEV,
    TEST,
    PROD,
}
