/*
 * Stores one auth token and reads it back; saving accepts null.
 */
package com.dravono.apps.core.data.repository

interface AuthTokenStore {
    fun saveToken(token: String?)
    fun getToken(): String?
}
