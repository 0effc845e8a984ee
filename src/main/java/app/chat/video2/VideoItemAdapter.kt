/*
 * Adapter that shows VideoParticipant items in a list, creating plain video item holders and
 * binding each with the current coloring.
 */
package app.chat.video2

import android.view.ViewGroup
import com.dravono.apps.feature.chat.video.VideoParticipant
import ui.list.BaseListAdapter

class VideoItemAdapter : BaseListAdapter<VideoParticipant, VideoItemViewHolder>() {

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoItemViewHolder.create(parent)
}
