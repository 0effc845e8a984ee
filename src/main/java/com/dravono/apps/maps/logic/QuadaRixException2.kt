/*
 * Wraps an MIError as a Throwable carrying the error's message.
 */
package com.dravono.apps.maps.logic

import com.quadarix.core.errors.MIError

class QuadaRixException2(error: MIError) : Throwable(message = error.message)
