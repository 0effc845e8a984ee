/*
 * Runs an event-calendar export screen shown in a dialog. The export button asks ExportViewModel
 * to load the calendar, and an Export event coming back through events starts a download and
 * closes the dialog. The view model is built by viewModelFactory for the event id stored in the
 * fragment arguments, so instances should come from newInstance. downloadManager and
 * viewModelFactory are lateinit and must be assigned before the view model is created or an export
 * runs.
 */
package calendar.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resources2.ViewIds
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.showToast
import databinding.FragmentExportMyCalendarBinding
import download.CarouselTracker

class ExportFragment : StateFragment<ExportViewState, ExportViewModel>() {

    lateinit var downloadManager: CarouselTracker
    lateinit var viewModelFactory: ExportViewModel.Factory
    /**
     * Read on first access, after the arguments are attached; requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val eventId: String by lazy { readEventId(this) }
    private var binding: FragmentExportMyCalendarBinding by viewBinding()

    override fun createViewModel(): ExportViewModel {
        // The factory ignores key, modelClass and handle and always delegates to viewModelFactory
        // with this fragment's eventId.
        val factory = object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return viewModelFactory.create(eventId) as T
            }
        }
        // ViewModelProvider keeps one instance per fragment scope, so the factory only runs when
        // no instance exists yet.
        return ViewModelProvider(this, factory)
            .get(ExportViewModel::class.java)
    }

    override fun onRender(state: ExportViewState) {
    }

    /**
     * Stores the binding before returning the root, so onViewCreated and the click listeners can
     * use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentExportMyCalendarBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onStart() {
        super.onStart()
        // Let the dialog's own background show through the sheet container.
        dialog?.window?.findViewById<View>(ViewIds.sheet_container)?.setBackgroundColor(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dialog?.dismiss() }
        binding.exportButton.setOnClickListener {
            // Both flags are true, so the export always covers program and meetings; taps during a
            // running load are ignored by the view model.
            viewModel.loadEvents(includeProgram = true, includeMeetings = true)
        }
        // Observed with the view lifecycle so events are not delivered to a destroyed view.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)
    }

    /**
     * Expression-bodied when over the sealed type, so every new ExportEvent subclass needs a
     * branch here to compile.
     */
    private fun handleEvents(event: ExportEvent) = when (event) {
        is ExportEvent.Export -> exportCalendar(event.calendarUrl, event.eventName)
    }

    private fun exportCalendar(calendarUrl: String, eventName: String) {
        // The resource is a format pattern filled with the event name, which is empty when the
        // event title is unknown.
        val fileName = String.format(getString(ResourceIds.calendar_export_file_name), eventName)
        // The toast and dismiss follow right away; nothing here waits for the download to finish.
        downloadManager.download(calendarUrl, fileName, "export")
        context?.showToast(ResourceIds.calendar_export_started, Toast.LENGTH_LONG)
        dialog?.dismiss()
    }

    companion object {

        private const val EVENT_ID = "event_id"

        /**
         * Use this to create the fragment; readEventId later expects the EVENT_ID argument it
         * stores.
         */
        fun newInstance(eventId: String) = ExportFragment().apply {
            arguments = createArguments(eventId)
        }

        private fun createArguments(eventId: String) = Bundle().apply {
            putString(EVENT_ID, eventId)
        }

        private fun readEventId(fragment: ExportFragment): String = fragment
            .requireArguments()
            .requireString(EVENT_ID)
    }
}
