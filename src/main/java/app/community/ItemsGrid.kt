package app.community

import app.event.sponsors.EventItemView

/**
 * The community's own views, shown as a grid of cards.
 */
data class ItemsGrid(val items: List<EventItemView>) : CommunitySection()
