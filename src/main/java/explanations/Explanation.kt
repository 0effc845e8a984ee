/*
 * Models explanation rows as either a plain header line or a titled item.
 */
package explanations

sealed class Explanation {
    data class Header(
        val text: String,
    ) : Explanation()

    data class Item(
        val title: String,
        val description: String,
    ) : Explanation()
}
