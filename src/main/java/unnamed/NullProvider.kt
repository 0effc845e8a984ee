/*
 * Provides a nullable Module; empty always returns null.
 */
package unnamed

import model.Module

object NullProvider {
    fun empty(): Module? = null
}
