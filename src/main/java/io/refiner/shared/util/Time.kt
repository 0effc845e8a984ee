package io.refiner.shared.util

/**
 * Now, in whole seconds since the epoch.
 */
internal fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000
