/*
 * Reads and writes the blocked-users map as one JSON string under a fixed key in the string
 * storage, using Gson in both directions.
 */
package com.dravono.apps.feature.people.person.block

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProfileBlockStorage(
    private val gson: Gson,
    private val stringStorage: StringStorage
) {

    suspend fun readMap(): HashMap<String, MutableSet<String>>? {
        val value = stringStorage.readString(BLOCKED_USERS_MAP_KEY) ?: return null

        // The anonymous TypeToken keeps the generic map and set types available to Gson at
        // runtime.
        val token = object : TypeToken<HashMap<String, MutableSet<String>>>() {}.type

        return gson.fromJson(value, token)
    }

    suspend fun writeMap(mapToSave: HashMap<String, MutableSet<String>>) {
        val value = gson.toJson(mapToSave)

        stringStorage.saveString(BLOCKED_USERS_MAP_KEY, value)
    }

    private companion object {

        private const val BLOCKED_USERS_MAP_KEY = "blocked_users_map"
    }
}
