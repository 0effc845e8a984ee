/*
 * Reports whether a JWT string parses and has not yet expired.
 */
package api

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import timber.log.Timber

class JwtValidator {
    fun isTokenValid(jwtToken: String?): Boolean {
        if (jwtToken.isNullOrEmpty()) return false

        return try {
            val jwt = JWT(jwtToken)
            // A 15-second leeway applies, so a token whose expiry passed 10 seconds ago still
            // counts as valid.
            !jwt.isExpired(15L)
        } catch (ex: DecodeException) {
            Timber.e("Invalid JWT token")
            false
        }
    }
}
