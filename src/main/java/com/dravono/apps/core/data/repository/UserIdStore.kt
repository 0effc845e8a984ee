package com.dravono.apps.core.data.repository

import kotlinx.coroutines.flow.q0_2
import java.util.Optional

interface UserIdStore {
    /**
     * userId carries a missing user as an empty Optional, while id uses null.
     */
    val userId: q0_2<Optional<String>>
    var id: String?
}
