/*
 * Holds the time left before a token expires, in milliseconds.
 */
package com.dravono.apps.socket.service

data class SuccessAuthorization(
    val millisecondsLeftUntilTokenExpiration: Long
)
