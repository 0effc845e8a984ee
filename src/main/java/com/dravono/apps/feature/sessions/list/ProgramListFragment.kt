package com.dravono.apps.feature.sessions.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dravono.apps.core.data.model.ContentContext
import dagger.hilt.android.AndroidEntryPoint
import event.Aggregation
import java.time.ZonedDateTime
import javax.inject.Inject

@AndroidEntryPoint
class ProgramListFragment : Fragment() {

    @Inject
    lateinit var listViewModelFactory: ProgramListViewModel.ViewModelFactory

    private fun eventHandler(event: ProgramListEvent) {
    }

    /**
     * Read on every access; a missing key throws through requireArguments or the cast.
     */
    private val viewId: String get() = requireArguments().get("viewId") as String
    private val contentContext: ContentContext get() = requireArguments().get("contentContext") as ContentContext

    private val aggregationValue: Aggregation get() = requireArguments().get("aggregationValue") as Aggregation
    private val day: ZonedDateTime get() = requireArguments().get("day") as ZonedDateTime

    /**
     * Built from arguments, not the SavedStateHandle, and created once per fragment, so later
     * argument changes are not seen.
     */
    private val viewModel: ProgramListViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@ProgramListFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                listViewModelFactory.create(
                    ProgramListInitData(viewId, contentContext, aggregationValue, day),
                ) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so delivery stops when the view is destroyed and resumes
        // with the next one.
        viewModel.stateStream2.observe(viewLifecycleOwner, ::eventHandler)
    }

    companion object {
        /** A day's (or an aggregation's) page of the filter screen, with the arguments read above. */
        fun newInstance(
            id: String,
            contentContext: ContentContext,
            startAggregation: ZonedDateTime,
            datesAggregation: Aggregation,
        ): ProgramListFragment = ProgramListFragment().apply {
            arguments = bundleOf(
                "viewId" to id,
                "contentContext" to contentContext,
                "aggregationValue" to datesAggregation,
                "day" to startAggregation,
            )
        }
    }
}
