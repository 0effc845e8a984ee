/*
 * Joins aliases with a bullet separator, or null when none.
 */
package com.dravono.apps.maps.logic

class AliasFormatter {

    fun formatAliases(aliases: Array<String>?): String? =
        if (aliases.isNullOrEmpty()) null else aliases.joinToString(" • ")
}
