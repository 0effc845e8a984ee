package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.model.AppConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Repository contract for reading the current account.
 */
interface AccountRepository2 {

    fun observeAccount(): Single<AppConfig>

    fun observeAccountState(): Observable<AppConfig>

    fun observeAccountStream(): Single<AppConfig>

    /**
     * This is the only suspending read. A null result is allowed.
     */
    suspend fun fetchAccount(): AppConfig?

    fun clear()
}
