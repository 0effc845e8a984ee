/*
 * Sealed, parcelable family of authentication settings; its PelveVik variant holds an app key,
 * token and secret.
 */
package app.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthConfig : Parcelable {

    @Parcelize
    data class PelveVik(
        val appKey: String,
        val token: String,
        val secret: String,
    ) : AuthConfig()
}
