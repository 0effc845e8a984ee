/*
 * Models an authorization outcome: success carrying remaining token lifetime in milliseconds, or
 * error.
 */
package com.dravono.apps.socket.service

sealed class AuthorizationResult {
    data class Success(val millisecondsLeftUntilTokenExpiration: Long) : AuthorizationResult()
    data object Error : AuthorizationResult()
}
