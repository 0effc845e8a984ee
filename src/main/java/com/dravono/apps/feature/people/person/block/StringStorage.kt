package com.dravono.apps.feature.people.person.block

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class StringStorage(private val preferencesDataStore: DataStore<Preferences>) {
    /**
     * Read a String value from the Preferences storage.
     * @param key The key of the String value to read.
     * @return The String value or null if not found.
     */
    suspend fun readString(key: String): String? {
        // Takes one snapshot of the current preferences and returns; later writes are not
        // observed. A missing key yields null.
        return preferencesDataStore.data.first()[stringPreferencesKey(key)]
    }

    /**
     * Save a String value to the Preferences storage.
     * @param key The key of the String value to save.
     * @param value The String value to save.
     */
    suspend fun saveString(key: String, value: String) {
        // edit runs as an atomic read-modify-write and suspends until the new value has been
        // persisted.
        preferencesDataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }
}
