/*
 * Hands out the encrypted session preferences only after bringing them up to version 1. The
 * version is tracked in a separate plain preferences file that defaults to 0.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import preferencedelegates.intPreference

class VersionedSessionPreferences(
    preferencesProvider: EncryptedPreferencesProvider,
    context: Context,
    private val migrator: SecurePreferencesMigrator
) {

    private val encryptedPreferences: SharedPreferences =
        preferencesProvider.createEncryptedPreferences("com.dravono.android.session")
    private var currentVersionPreference by context.getSharedPreferences(
        "com.dravono.android.session.version", Context.MODE_PRIVATE
    ).intPreference("preferences_version", 0)

    // Migrates the stored data on first access
    val preferences: SharedPreferences by lazy {
        // The default lazy is synchronized, so concurrent first accesses run the migration once.
        migrateIfNeeded()
        encryptedPreferences
    }

    private fun getCurrentVersion(): Int = currentVersionPreference

    private fun migrateIfNeeded() {
        val currentVersion = getCurrentVersion()
        if (currentVersion < 1) {
            migrator.migrate(encryptedPreferences, currentVersion, 1)
        }
        // Stored unconditionally, so a fresh install (version 0) migrates with (0, 1) once and
        // later reads skip it.
        setCurrentVersion(1)
    }

    private fun setCurrentVersion(version: Int) {
        currentVersionPreference = version
    }
}
