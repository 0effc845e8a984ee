/*
 * Maps a fixed set of reaction names to emoji, and getEmoji returns null for any other name.
 */
package app.chat3

object EmojiReactions {
    private val reactionsByName = mapOf(
        "+1" to "👍",
        "-1" to "👎",
        "clap" to "👏",
        "green_heart" to "💚"
    )

    fun getEmoji(name: String) = reactionsByName[name]

    val reactions: Map<String, String>
        get() = reactionsByName
}
