/*
 * Creates the block storage on top of a Preferences DataStore named blocked_users_store, taken
 * from the given application context and wrapped in a string storage.
 */
package com.dravono.apps.feature.people.person.block

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson

class ProfileBlockStorageProvider {

    /**
     * The delegate supplies the DataStore for the Context it is read on, which here is the
     * application context.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "blocked_users_store"
    )

    fun createStorage(
        gson: Gson,
        applicationContext: Context
    ): ProfileBlockStorage {
        return ProfileBlockStorage(
            gson = gson,
            stringStorage = StringStorage(applicationContext.dataStore)
        )
    }
}
