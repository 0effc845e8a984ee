/*
 * Fetches an exportable calendar URL for one event and reports the outcome as view state or as a
 * one-off Export event. loadEvents sets a loading state, requests the token from eventRepository
 * on the io scheduler and observes it on main. onCalendarExported, onEmptyData and onExportError
 * each set isLoading back to false; the two failure handlers also attach an error message.
 */
package calendar.export

import a60.f
import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.livedata.ConfigurableLiveData
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds

class ExportViewModel(
    private val suppliedEventId: String,
    resources: Resources,
    baseDependencies: BaseDependencies
) : BaseViewModel<ExportViewState>(baseDependencies) {

    /**
     * Carries one-off commands to the fragment, exposed read-only as events.
     */
    private val eventChannel = ConfigurableLiveData<ExportEvent>()
    val events: LiveData<ExportEvent> = eventChannel
    private val genericErrorMessage: String = resources.getString(ResourceIds.calendar_export_empty_error)

    override fun onInitialize() {
        super.onInitialize()
        // The event id must be set before loadEvents, which reads it through requireEventId.
        setEventId(suppliedEventId)
        updateState(ExportViewState())
    }

    fun loadEvents(includeProgram: Boolean, includeMeetings: Boolean) {
        // Ignores calls while a load is in progress, so repeated taps start only one request.
        if (currentState.isLoading) return
        postState(ExportViewState(isLoading = true))
        // Argument order differs from loadEvents: meetings first, then a fixed false, then
        // program.
        eventRepository
            .observeEventToken(requireEventId(), includeMeetings, false, includeProgram)
            .subscribeOn(analytics.io())
            .observeOn(analytics.main())
            .f(::onExportError, ::onEmptyData, ::onCalendarExported)
    }

    private fun onCalendarExported(calendarUrl: String) {
        updateState(ExportViewState(isLoading = false))
        val eventId = requireEventId()
        // A missing snapshot or title falls back to an empty name.
        val eventName = eventRepository.getEventSnapshot(eventId)?.title ?: ""
        eventChannel.sendEvent(ExportEvent.Export(calendarUrl, eventName))
    }

    private fun onEmptyData() {
        updateState(ExportViewState(isLoading = false, errorMessage = ErrorMessage(message = genericErrorMessage)))
    }

    private fun onExportError(throwable: Throwable) {
        val errorMessage = uiResources.getErrorMessage(throwable)
        updateState(ExportViewState(isLoading = false, errorMessage = ErrorMessage(message = errorMessage)))
    }

    interface Factory {
        fun create(eventId: String): ExportViewModel
    }

}
