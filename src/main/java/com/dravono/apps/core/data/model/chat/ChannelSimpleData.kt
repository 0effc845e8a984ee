package com.dravono.apps.core.data.model.chat

import model.Interaction
import model.Link

/** A public channel's interactions, in order ([features]), and what it is linked to ([settings]). */
data class ChannelSimpleData(
    val features: List<Interaction>,
    val settings: List<Link>,
)
