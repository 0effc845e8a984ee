/* Stand-in for the Intercom SDK's content to present (see Intercom.kt). */
package io.intercom.android.sdk

sealed class IntercomContent {
    data class Conversation(val conversationId: String) : IntercomContent()
}
