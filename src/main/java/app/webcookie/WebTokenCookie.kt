package app.webcookie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Token cookie data container.
 */
@Parcelize
data class WebTokenCookie(
    /**
     * Secure URL for cookie application.
     */
    val secureUrl: String,
    /**
     * Formatted cookie value.
     */
    val cookieValue: String
) : Parcelable
