/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here): the parameters of one
 * tracking hit, by their Matomo HTTP API names (url, action_name, e_c, e_a, e_n, ...).
 */
package org.matomo.sdk

class TrackMe {
    val parameters: MutableMap<String, String> = LinkedHashMap()

    fun set(name: String, value: String?): TrackMe = apply { if (value != null) parameters[name] = value }
}
