/*
 * Location row whose label is "category · name", or just the name when category is null.
 */
package jallato

data class JallaToItem(val id: String, private val name: String, private val category: String?, val clickable: Boolean) {
    val label: String by lazy { listOf(category, name).filterNotNull().joinToString(" · ") }
}
