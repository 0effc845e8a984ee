/*
 * Wraps an Intercom instance, fetched from the injected provider on each use, to log users in and
 * out, open the messenger, the composer or a conversation, and push custom attributes. Identified
 * login builds name and email attributes into a registration keyed by user id, sets the user hash,
 * then hands off to loginIdentifiedUser, and the suspend methods return that helper's LoginResult.
 */
package com.dravono.intercom

import intercomdata.IdentifiedUser
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Provider

/**
 * Thin wrapper around the Intercom SDK.
 */
class IntercomClient(
    private val intercomProvider: Provider<Intercom>,
) {

    /**
     * Every access calls the provider's get() instead of keeping a field, so each method below
     * asks the provider again.
     */
    private val intercom: Intercom get() = intercomProvider.get()

    suspend fun loginUser(user: IdentifiedUser): LoginResult {
        val userAttributes =
            UserAttributes.Builder()
                .withName(user.name)
                .withEmail(user.email)
                .build()

        val registration =
            Registration.create()
                .withUserId(user.userId)
                .withUserAttributes(userAttributes)

        // The hash is set on the SDK before the registration goes to loginIdentifiedUser, so it is
        // already applied when that call runs.
        intercom.setUserHash(user.hash)

        return loginIdentifiedUser(intercom, registration)
    }

    suspend fun loginUnidentified(): LoginResult = loginUnidentifiedUser(intercom)

    fun logout() = intercom.logout()

    fun presentMessenger() = intercom.present()

    fun showMessageComposer(initialMessage: String) {
        intercom.displayMessageComposer(initialMessage)
    }

    fun openConversation(conversationId: String) {
        intercom.presentContent(IntercomContent.Conversation(conversationId))
    }

    suspend fun updateCustomAttributes(customAttributes: Map<String, String>): LoginResult {
        val userAttributes =
            UserAttributes.Builder()
                .withCustomAttributes(customAttributes)
                .build()
        return updateUser(intercom, userAttributes)
    }
}
