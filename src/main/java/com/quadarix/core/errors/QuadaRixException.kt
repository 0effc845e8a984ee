package com.quadarix.core.errors

/**
 * Thrown when the SDK is used in a way it does not allow (before initialisation, twice registered...).
 */
class QuadaRixException(message: String?) : RuntimeException(message)
