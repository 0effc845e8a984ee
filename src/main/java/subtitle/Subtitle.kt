/*
 * Immutable row state; equality compares uId, name and isChecked together.
 */
package subtitle

data class Subtitle(val uId: Int, val name: String, val isChecked: Boolean)
