/*
 * Describes a location and derives a display label from its category and name.
 */
package app.event

data class SimpleLocationData(
    val id: String,
    val name: String,
    val category: String?,
    val externalLocationUrl: String?,
) {

    /**
     * Computed on first access and then cached, which works because the fields it reads are
     * immutable. It is declared in the class body, so equals, hashCode and copy ignore it.
     */
    private val lazyLocationLabel: Lazy<String> = lazy { buildLocationLabel(this) }

    val locationLabel: String
        get() = lazyLocationLabel.value

    override fun toString(): String {
        return "SimpleLocationData(id=$id, name=$name, category=$category, externalLocationUrl=$externalLocationUrl)"
    }

    companion object {
        /**
         * Example: category "Hall" with name "B2" gives "Hall · B2", and a null category gives
         * just "B2".
         */
        private fun buildLocationLabel(location: SimpleLocationData): String =
            listOfNotNull(location.category, location.name).joinToString(separator = " · ")
    }
}
