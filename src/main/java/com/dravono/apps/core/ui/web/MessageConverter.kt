/*
 * Turns a raw string message into T, returning null when it cannot.
 */
package com.dravono.apps.core.ui.web

interface MessageConverter<out T> {
    fun convert(message: String): T?
}
