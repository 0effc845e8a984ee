/*
 * Provides two SharedPreferences: the private file named preferences, and the one exposed by
 * VersionedSessionPreferences.
 */
package app.di3

import android.content.Context
import android.content.SharedPreferences
import preferences.VersionedSessionPreferences

class PreferencesModule {

    /**
     * MODE_PRIVATE limits the file to this app; repeated calls return the same instance for the
     * same name.
     */
    fun provideSharedPreferences(
        context: Context,
    ): SharedPreferences =
        context
            .getSharedPreferences(
                "preferences",
                Context.MODE_PRIVATE,
            )

    fun provideAppPreferences(provider: VersionedSessionPreferences): SharedPreferences = provider.preferences

    private companion object
}
