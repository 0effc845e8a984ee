/*
 * Wraps one Android Resources instance so callers fetch plain and plural strings, with or without
 * format arguments, through a single injected object.
 */
package com.dravono.apps.core.common

import android.content.res.Resources

class ResourceProvider(private val resources: Resources) {

    /**
     * Only picks the plural form for quantity and does not format, so a %d in the text stays
     * literal.
     */
    fun getQuantityString(quantityRes: Int, quantity: Int): String {
        return resources.getQuantityString(quantityRes, quantity)
    }

    /**
     * Quantity only selects the plural form; pass it again in formatArgs if the text shows the
     * number.
     */
    fun getQuantityString(quantityRes: Int, quantity: Int, vararg formatArgs: Any): String {
        return resources.getQuantityString(quantityRes, quantity, *formatArgs)
    }

    fun getString(stringRes: Int): String {
        return resources.getString(stringRes)
    }

    fun getString(stringRes: Int, vararg formatArgs: Any): String {
        return resources.getString(stringRes, *formatArgs)
    }

    /** [getString] under the names its other callers use. */
    fun getString2(stringRes: Int): String = getString(stringRes)

    fun getStringWithArgs(stringRes: Int, vararg formatArgs: Any): String = getString(stringRes, *formatArgs)
}
