package app.chat.model

/** A message people react to: all its reactions and the one we gave, if any. */
interface Reactable {
    val reactions: List<Reaction>
    val topReaction: Reaction?
}
