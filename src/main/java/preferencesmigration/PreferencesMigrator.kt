package preferencesmigration

import android.content.SharedPreferences

/** The stored type of a migrated entry. */
enum class PreferenceType { STRING, BOOLEAN }

/** An entry copied from [oldKey] of one file to [newKey] of another. */
data class PreferenceEntry(val oldKey: String, val newKey: String, val type: PreferenceType)

/**
 * Copies entries from one SharedPreferences file into another under their new keys; an entry
 * missing from the source is skipped. The copy is committed before this returns.
 */
class PreferencesMigrator {

    fun migrate(from: SharedPreferences, to: SharedPreferences, entries: List<PreferenceEntry>) {
        val editor = to.edit()
        entries.filter { from.contains(it.oldKey) }.forEach { entry ->
            when (entry.type) {
                PreferenceType.STRING -> editor.putString(entry.newKey, from.getString(entry.oldKey, null))
                PreferenceType.BOOLEAN -> editor.putBoolean(entry.newKey, from.getBoolean(entry.oldKey, false))
            }
        }
        editor.commit()
    }
}
