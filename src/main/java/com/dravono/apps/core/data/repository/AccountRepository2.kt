package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.model.AppConfig
import q50.o_2
import q50.u_2

/**
 * Repository contract for reading the current account.
 */
interface AccountRepository2 {

    fun observeAccount(): u_2<AppConfig>

    fun observeAccountState(): o_2<AppConfig>

    fun observeAccountStream(): u_2<AppConfig>

    /**
     * This is the only suspending read. A null result is allowed.
     */
    suspend fun fetchAccount(): AppConfig?

    fun clear()
}
