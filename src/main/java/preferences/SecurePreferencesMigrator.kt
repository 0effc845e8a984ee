/*
 * Applies migration steps by stored version: below 1 runs the 0-to-1 step, anything else changes
 * nothing.
 */
package preferences

import android.content.SharedPreferences

class SecurePreferencesMigrator(private val securePreferencesMigrationFrom0To1: SecurePreferencesMigrationFrom0To1) {

    fun migrate(preferences: SharedPreferences, oldPreferencesVersion: Int, newPreferencesVersion: Int) {
        if (oldPreferencesVersion < 1) {
            securePreferencesMigrationFrom0To1.migrate(preferences)
        }
    }
}
