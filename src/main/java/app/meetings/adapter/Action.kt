/*
 * Sealed meeting actions: the primary one adds button text, icon and fill style, while the
 * secondary one carries only a behavior.
 */
package app.meetings.adapter

sealed class Action {
    data class PrimaryAction(
        val text: String,
        val drawableRes: Int,
        val showAsFilledButton: Boolean,
        val behavior: MeetingAction,
    ) : Action()

    data class SecondaryAction(
        val behavior: MeetingAction,
    ) : Action()
}
