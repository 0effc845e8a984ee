package com.dravono.apps.core.data.repository

interface ContactsSortModeStore {
    /**
     * Null until a sort mode has been stored.
     */
    var contactsSortMode: String?
}
