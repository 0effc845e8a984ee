/*
 * Hosts the user's videos list for a content context passed in the arguments, wiring the adapter's
 * callbacks to bookmarking in the view model and to opening a program screen. The view model is
 * built through a saved-state factory that hands the lazily read content context to the injected
 * factory. newInstance and contentContext share the "content_context" key, so the arguments must
 * come from newInstance.
 */
package com.dravono.apps.feature.briledor.video

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.intents.AppNavigationIntents
import app.listing.Program
import app.listing.ProgramItem
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyVideosFragment : HiltVideoFragment<ProgramItem, SimplePagingViewState<ProgramItem>, MyVideosViewModel>(),
    MyVideosAdapter.Callbacks {

    @Inject
    lateinit var navigator: AppNavigationIntents

    @Inject
    lateinit var viewModelFactory: MyVideosViewModel.Factory

    /**
     * Created with the fragment itself as callbacks, giving one adapter per fragment instance,
     * which listAdapter returns.
     */
    private val adapter = MyVideosAdapter(callbacks = this)


    override val emptyActionRes: Int = CommonStrings.empty_list_action
    override val emptyMessageRes: Int = ResourceIds.my_videos_empty_message
    override val emptyTitleRes: Int = ResourceIds.my_videos_empty_title

    override val errorMessageRes: Int = ResourceIds.error_message
    override val errorActionRes: Int = ResourceIds.error_action

    /**
     * Read only on first use; fails with IllegalArgumentException if the key is absent, and
     * requireNotNull fails if the key holds null.
     */
    private val contentContext: ContentContext by lazy {
        val arguments = requireArguments()
        require(arguments.containsKey("content_context"))
        requireNotNull(BundleCompat.getParcelable(arguments, "content_context", ContentContext::class.java))
    }

    override val listAdapter: MyVideosAdapter get() = adapter

    /**
     * The factory reads the injected viewModelFactory, so this must run after Hilt has injected
     * the fragment. The provider keeps the view model for this fragment and calls the factory only
     * when none exists yet.
     */
    override fun createViewModel(): MyVideosViewModel {
        return ViewModelProvider(
            this,
            VideosViewModelFactory(
                fragment = this,
                arguments = arguments,
                myVideosFragment = this
            )
        )
            .get(MyVideosViewModel::class.java)
    }

    override fun onProgramSelected(program: Program) {
        viewModel
            .bookmarkProgram(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // Ignores the click when the fragment has no context, such as after it has been detached.
        val context = context ?: return
        startActivity(
            navigator.createProgramIntent(context, allProgram, index)
        )
    }

    class VideosViewModelFactory(
        fragment: Fragment,
        arguments: Bundle?,
        private val myVideosFragment: MyVideosFragment
    ) : AbstractSavedStateViewModelFactory(fragment, arguments) {
        /**
         * Key, class and handle are ignored: every request returns the injected factory's view
         * model for the fragment's content context.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            @Suppress("UNCHECKED_CAST")
            return myVideosFragment.viewModelFactory.create(myVideosFragment.contentContext) as T
        }
    }

    companion object {

        fun newInstance(contentContext: ContentContext) = MyVideosFragment().apply {
            arguments = createArguments(contentContext)
        }

        private fun createArguments(contentContext: ContentContext): Bundle {
            return Bundle().apply {
                putParcelable("content_context", contentContext)
            }
        }
    }
}
