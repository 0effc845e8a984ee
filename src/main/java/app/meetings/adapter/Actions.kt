/*
 * Pairs an optional primary action and secondary action; each defaults to null.
 */
package app.meetings.adapter

data class Actions(
    val primaryAction: Action.PrimaryAction? = null,
    val secondaryAction: Action.SecondaryAction? = null,
)
