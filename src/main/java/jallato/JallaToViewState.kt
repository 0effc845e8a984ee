/*
 * Screen state holding the location rows, which is empty by default.
 */
package jallato

data class JallaToViewState(val locations: List<JallaToItem> = listOf())
