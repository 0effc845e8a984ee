package com.dravono.apps.core.data.model.chat

import model.Interaction
import model.Link
import discussion.Discussion2

/**
 * A public channel's interactions, in order ([features]), and what it is linked to ([settings]); for a
 * session's live discussion, the public channels linked to the session ([items]).
 */
data class ChannelSimpleData(
    val features: List<Interaction>,
    val settings: List<Link>,
    val items: List<Discussion2> = emptyList(),
)
