package discussion

import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.chat.ChannelSimpleData
import javax.inject.Inject

/** Makes the discussion a screen opens out of the live discussion a session or call carries. */
class DiscussionCreator @Inject constructor() {

    /** The session's live discussion, as the discussion screen opens it. */
    fun create(discussion: Discussion2): Discussion =
        Discussion(id = discussion.id, name = discussion.name, image = discussion.image)

    /** The first channel of a session's live discussion ([ChannelSimpleData.items]), as the discussion screen opens it. */
    fun toDiscussion(liveDiscussion: ChannelSimpleData): Discussion = create(liveDiscussion.items.first())
}
