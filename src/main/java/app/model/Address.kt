/*
 * Serializable postal address with every part nullable, which callers can collapse to null through
 * nullIfEmpty.
 */
package app.model

import com.dravono.apps.core.common.anyNotNull
import java.io.Serializable

data class Address(
    val street: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val country: String?,
) : Serializable {

    /**
     * Evaluated once when the object is built, not on each nullIfEmpty call.
     */
    private val isEmpty = !anyNotNull(street, city, state, zipCode, country)

    fun nullIfEmpty() : Address? {
        return if (isEmpty) null else this
    }
}
