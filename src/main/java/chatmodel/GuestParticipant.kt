package chatmodel

import app.chat.model.Participant

/** A chat account of someone using the app as a guest, without a profile of their own. */
class GuestParticipant(
    override val id: String,
    override val name: String,
    override val image: String?,
) : Participant()
