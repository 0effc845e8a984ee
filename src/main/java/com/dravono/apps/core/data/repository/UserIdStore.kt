package com.dravono.apps.core.data.repository

import kotlinx.coroutines.flow.q0_2
import java.util.Optional

interface UserIdStore {
    /**
     * The flow carries a missing id as an empty Optional, while getUserId uses null.
     */
    fun observeUserId(): q0_2<Optional<String>>
    fun getUserId(): String?
    fun setUserId(value: String?)
}
