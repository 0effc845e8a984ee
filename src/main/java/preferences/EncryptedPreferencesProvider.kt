/*
 * Opens a named EncryptedSharedPreferences file with a master key that getOrCreate makes on first
 * use and reuses after. Key names use deterministic AES256-SIV so lookups work, and values use
 * AES256-GCM.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptedPreferencesProvider(private val context: Context) {

    fun createEncryptedPreferences(preferencesFileName: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            preferencesFileName, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
