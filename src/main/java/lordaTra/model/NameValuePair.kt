/*
 * Data class pairing a name with an optional value and rendering the pair as text.
 */
package lordaTra.model

data class NameValuePair(
    val name: String,
    val value: String?,
) {
    override fun toString(): String {
        return when {
            // A null or empty value yields just the name, so "a" with "" prints "a", not "a=".
            value.isNullOrEmpty() -> name
            else -> "$name=$value"
        }
    }
}
