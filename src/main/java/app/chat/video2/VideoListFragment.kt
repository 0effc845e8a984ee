/*
 * Dialog that shows call participants in a three-column grid. Each render call submits the state's
 * streams to the list adapter. The adapter is created with the fragment, so it lives across view
 * recreation and is attached to each new recycler.
 */
package app.chat.video2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.chat3.LayoutResources
import app.ui.binding.FragmentVideoListBinding
import com.dravono.apps.core.ui.base.BaseViewModelDialog
import com.dravono.apps.feature.chat.video.VonageViewState

class VideoListFragment : BaseViewModelDialog(), VideoStateRenderer {

    private val adapter = VideoItemAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Options-menu participation is turned on here, while onViewCreated hides this fragment's
        // menu items.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.VIDEO_LIST, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentVideoListBinding.bind(view)
        binding.recycler.apply {
            layoutManager = GridLayoutManager(view.context, 3)
            // The qualified reference points at the fragment's adapter field, not the recycler's
            // own adapter property inside apply.
            adapter = this@VideoListFragment.adapter
        }
        setMenuVisibility(false)
    }

    override fun render(state: VonageViewState) {
        adapter.submitItems(state.streams)
    }

    companion object {

        fun create(): VideoListFragment {
            return VideoListFragment()
        }
    }
}
