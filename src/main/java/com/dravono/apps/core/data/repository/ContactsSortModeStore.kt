package com.dravono.apps.core.data.repository

interface ContactsSortModeStore {
    /**
     * Non-null and mutable, so implementations must return a value before any has been stored.
     */
    var contactsSortMode: String
}
