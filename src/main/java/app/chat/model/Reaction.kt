/*
 * Pairs a name and a character with a count.
 */
package app.chat.model

data class Reaction(val name: String, val char: String, val count: Int)
