/*
 * Shows a paged list of forms for a planning id and an optional event id taken from the arguments,
 * and sends each reply made in the list to the view model's submit. The view model comes from a
 * saved-state factory that delegates to the injected assisted factory, so viewModelFactory must be
 * injected before createViewModel runs. Automatic loading is off, so loading starts when
 * onViewCreated calls run. The error and empty states both show the same empty group, and
 * hideErrorView hides it again.
 */
package com.dravono.apps.feature.chat.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.chat.databinding.FragmentFormsBinding
import formlist.FormListItem as FormItem
import formlist.FormItem as PlayerInterface
import javax.inject.Inject

// Lists the forms of a planning session.
internal class FormsFragment : ChatFormFragmentBase<FormItem, SimplePagingViewState<FormItem>, FormsViewModel>() {

    @Inject
    lateinit var viewModelFactory: FormsViewModel.FormsViewModelFactory

    /**
     * When the binding is cleared, the adapter is detached from the recycler view so the list no
     * longer holds it.
     */
    private var binding: FragmentFormsBinding by viewBinding {
        it.recyclerView.adapter = null
    }

    private val planningId by lazy {
        // A missing planning id crashes on first access; newInstance always writes one under this
        // key.
        requireArguments().getString("planning_id")!!
    }

    private val eventId by lazy {
        // The event id may be null and is passed on to the view model as is.
        requireArguments().getString("KEY_EVENT_ID")
    }

    private val formAdapter = ChatFormAdapter(::onFormReplied)
    private fun onFormReplied(form: PlayerInterface) {
        viewModel.submit(form)
    }

    override val listAdapter: ChatFormAdapter get() = formAdapter

    override fun hideErrorView() {
        binding.emptyGroup.isGone = true
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        // The binding is assigned before PagingViews is built, because the base class takes its
        // root, list and swipe refresh from it.
        binding = FragmentFormsBinding.inflate(inflater, container, false)
        return PagingViews(
            root = binding.root,
            recyclerView = binding.recyclerView,
            swipeRefreshLayout = binding.swipeRefresh,
            null
        )
    }

    /**
     * Automatic loading is turned off: the forms load once the view is made (onViewCreated).
     */
    override fun isAutoLoadEnabled(): Boolean = false

    override fun showErrorState() {
        binding.emptyGroup.isVisible = true
    }

    override fun showEmptyState() {
        binding.emptyGroup.isVisible = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run()

        view.setBackgroundColor(requireContext().getColorCompat(ColorPalette.background))
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
    }

    override fun createViewModel(): FormsViewModel {
        val stateFactory = FormViewModelFactory(this, arguments, this)
        return ViewModelProvider(this, stateFactory).get(FormsViewModel::class.java)
    }

    private class FormViewModelFactory(
        owner: Fragment,
        defaultArgs: Bundle?,
        private val fragment: FormsFragment
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>, handle: SavedStateHandle
        ): T {
            // The key, the requested class and the saved-state handle are ignored; a
            // FormsViewModel is always built and cast to the requested type.
            return fragment.viewModelFactory.create(
                fragment.planningId,
                fragment.eventId
            ) as T
        }
    }

    companion object {
        /**
         * These argument keys must match the ones read by the planningId and eventId properties.
         */
        fun newInstance(planningId: String, eventId: String?): FormsFragment {
            val fragment = FormsFragment()
            val arguments = Bundle()
            arguments.putString("planning_id", planningId)
            arguments.putString("KEY_EVENT_ID", eventId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
