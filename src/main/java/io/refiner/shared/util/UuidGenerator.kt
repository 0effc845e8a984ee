/*
 * Returns a new random UUID in its standard text form.
 */
package io.refiner.shared.util

import java.util.UUID

internal fun generateUuid(): String = UUID.randomUUID().toString()
