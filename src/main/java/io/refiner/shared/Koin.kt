package io.refiner.shared

/**
 * The SDK's own container is Koin's.
 */
typealias Koin = org.koin.core.Koin
