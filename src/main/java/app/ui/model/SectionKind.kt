package app.ui.model

/**
 * The event or community a screen belongs to, shown by its title under the screen title.
 */
sealed class SectionKind {
    abstract val title: String

    data class EventSection(override val title: String) : SectionKind()

    data class CommunitySection(override val title: String) : SectionKind()
}
