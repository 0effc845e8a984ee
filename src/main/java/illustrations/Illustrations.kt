package illustrations

import com.dravono.apps.R

// Written from its caller (the conversations list's empty view, `ConversationsFragment`): the
// design system's illustrations as the drawables the empty views show.

/** The illustration of the empty conversations list. */
val TalkToPeopleIllustration: Int = R.drawable.talk_to_people_illustration
