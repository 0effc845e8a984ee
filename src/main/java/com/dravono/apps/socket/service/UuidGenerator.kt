/*
 * Produces random UUID strings, a new value on each call.
 */
package com.dravono.apps.socket.service

import java.util.UUID

class UuidGenerator {
    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
