/* Stand-in for the Intercom SDK's user attributes (see Intercom.kt): name, email and custom ones. */
package io.intercom.android.sdk

class UserAttributes private constructor(val attributes: Map<String, Any?>) {

    class Builder {
        private val attributes = linkedMapOf<String, Any?>()

        fun withName(name: String?) = apply { attributes["name"] = name }

        fun withEmail(email: String?) = apply { attributes["email"] = email }

        fun withCustomAttributes(customAttributes: Map<String, Any?>) = apply { attributes.putAll(customAttributes) }

        fun build() = UserAttributes(attributes.toMap())
    }
}
