package meet.slots

import app.theme2.AppColoring
import com.dravono.apps.feature.briledor.meet.ListItem
import com.dravono.apps.feature.briledor.meet.MeetingCard
import ui.list.ColoredListItem

// The slot card's names for the members of its models (`SlotCardViewHolder`, the slot delegates).

/** The card's title: the [MeetingCard]'s name. */
internal val MeetingCard.title: String get() = name

/** The card's slot rows and their day headers. */
internal val MeetingCard.slots: List<ListItem> get() = items

/** Whether the card offers more slots than it shows. */
internal val MeetingCard.showSeeMore: Boolean get() = seeMoreSlots

/** The screen's current colouring. */
internal val ColoredListItem.colors2: AppColoring get() = coloring

/** The accent the slot card's labels, button and slots take: the colouring's secondary colour. */
internal val AppColoring.accentColor: Int get() = secondaryColor
