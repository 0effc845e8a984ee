package locationpermissions

import android.content.Context

/**
 * Remembers whether the app may still ask for the positioning permissions; true until
 * setShouldRequestPermissions(false) is stored.
 */
class LocationRequestRepository(context: Context) {
    private val preferences = context.getSharedPreferences("location_request", Context.MODE_PRIVATE)

    fun shouldRequestPermissions(): Boolean = preferences.getBoolean(KEY_SHOULD_REQUEST, true)

    fun setShouldRequestPermissions(shouldRequest: Boolean) {
        preferences.edit().putBoolean(KEY_SHOULD_REQUEST, shouldRequest).apply()
    }

    private companion object {
        const val KEY_SHOULD_REQUEST = "should_request_permissions"
    }
}
