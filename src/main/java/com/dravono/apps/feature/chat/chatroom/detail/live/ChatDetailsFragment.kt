/*
 * Hosts the channel details screen. It reads channelId from its arguments, builds a
 * ChatDetailsViewModel for that id, and renders each ChatDetailsViewState by swapping the
 * adapter's sections and the refresh spinner. Pull-to-refresh calls viewModel.run(). A program tap
 * toggles its bookmark through the view model, a tap inside a section opens a program list
 * activity, and see-more is ignored. The injected fields are lateinit and are filled in onAttach,
 * so nothing may read them before the fragment is attached.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ChatDetailsBinding
import app.chat.BaseMviFragment
import app.chat.ChatDetailsViewState
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyInsetPaddingWithDefaults
import app.chat3.ChatIntentFactory
import javax.inject.Inject
import app.listing.Program
import app.listing.ProgramCard
import app.listing.Similarity

class ChatDetailsFragment : BaseMviFragment<ChatDetailsViewState, ChatDetailsViewModel>(),
    ToolbarProvider,
    ChatDetailsAdapter.Callbacks {

    /**
     * Lazy, so the bundle is parsed on first use; requireArguments throws IllegalStateException if
     * the fragment was created without arguments.
     */
    private val args: ChatDetailsFragmentArgs by lazy {
        ChatDetailsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * The adapter belongs to the fragment and can outlive a view, which is why the binding's
     * cleanup block detaches it from the RecyclerView.
     */
    private val adapter = ChatDetailsAdapter(this)

    private var binding: ChatDetailsBinding by viewBinding {
        it.recyclerView.adapter = null
    }

    @Inject
    lateinit var navigator: ChatIntentFactory

    @Inject
    lateinit var viewModelFactory: ChatDetailsViewModel.ChatDetailsViewModelFactory

    override fun createViewModel(): ChatDetailsViewModel {
        // The provider returns any ChatDetailsViewModel already stored for this fragment, so this
        // factory, and with it args.channelId, is only used when none exists yet. The
        // SavedStateHandle is not passed on.
        return ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast matches because get() below always asks for ChatDetailsViewModel, which
                // is exactly what viewModelFactory.create returns.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(args.channelId) as T
            }
        }).get(ChatDetailsViewModel::class.java)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbarLayout.appBar.toolbarView
    }

    /** No Hilt base hands this fragment to the graph (the room's graph creates it), so it asks its activity's graph on attach. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (u30.f_2(this).generatedComponent() as app.generated.FragmentGraph).injectChatDetailsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ChatDetailsBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getToolbar().setTitle(getString(ResourceIds.detailsTitle))

        binding.swipeRefresh.setOnRefreshListener {
            // A refresh re-runs the whole load, which first puts the Divider placeholder back and
            // sets isRefreshing.
            viewModel.run()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        // With clipToPadding off, the rows can scroll through the inset padding applied on the
        // next line instead of being cut at its edge.
        binding.recyclerView.clipToPadding = false

        binding.recyclerView.applyInsetPaddingWithDefaults()
    }

    override fun onProgramClick(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onProgramClickInSection(
        program: Program,
        allProgram: List<Program>,
        position: Int,
        type: Similarity?
    ) {
        // A tap that arrives after the fragment is detached has no context and is ignored.
        val context = context ?: return

        // The whole list goes into the intent along with the tapped index, so the list screen can
        // start at that program; the Similarity type is not used.
        startActivity(navigator.createProgramListIntent(context, allProgram, position))
    }

    override fun onSeeMoreClick(item: ProgramCard) = Unit

    override fun render(state: ChatDetailsViewState) {
        // Every state replaces the full section list; rendering does not merge it with what was
        // shown before.
        adapter.setItems(state.sections)
        binding.swipeRefresh.isRefreshing = state.isRefreshing
    }
}
