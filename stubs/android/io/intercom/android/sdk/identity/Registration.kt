/* Stand-in for the Intercom SDK's user registration (see ../Intercom.kt). */
package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

class Registration private constructor() {
    var userId: String? = null
        private set
    var userAttributes: UserAttributes? = null
        private set

    /**
     * Intercom's Registration also offers withEmail, but this stub registers by user id only.
     */
    fun withUserId(userId: String) = apply { this.userId = userId }

    fun withUserAttributes(userAttributes: UserAttributes) = apply { this.userAttributes = userAttributes }

    companion object {
        @JvmStatic
        fun create() = Registration()
    }
}
