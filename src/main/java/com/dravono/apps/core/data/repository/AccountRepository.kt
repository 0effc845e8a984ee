/*
 * Suspending contract to fetch the current user's data and to delete the account, given a
 * password.
 */
package com.dravono.apps.core.data.repository

import app.connection2.MeQueryData

interface AccountRepository {
    suspend fun getCurrentUser(): MeQueryData
    suspend fun deleteAccount(password: String)
}
