/*
 * Moves the session entries from the plain "preferences" file into the given preferences, renaming
 * each camelCase key to the snake_case name that SecureSessionStore reads.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import preferencesmigration.PreferenceEntry
import preferencesmigration.PreferenceType
import preferencesmigration.PreferencesMigrator

class SecurePreferencesMigrationFrom0To1(
    private val context: Context,
    private val migrator: PreferencesMigrator
) {

    fun migrate(preferences: SharedPreferences) {
        val standardPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The plain file is passed as the source and the given preferences as the target; each
        // entry also carries its value type.
        migrator.migrate(
            standardPreferences,
            preferences,
            listOf(
                PreferenceEntry("accessToken", "access_token", PreferenceType.STRING),
                PreferenceEntry("refreshToken", "refresh_token", PreferenceType.STRING),
                PreferenceEntry("isGuestMode", "is_guest_mode", PreferenceType.BOOLEAN),
                PreferenceEntry("selfUser", "self_user", PreferenceType.STRING)
            )
        )
    }
}
