/*
 * Drives a paged list of forms for one session and event. Each page is read from the repository as
 * a flow of paged form data, mapped into list items and handed to the base paging code as an
 * Observable. Placeholder loading items are added on refresh and removed when loading starts, when
 * pages merge and on errors. Submitting a form first marks it as submitting in state, then calls
 * the repository in the view model scope and either merges the returned entries or resets the form
 * and posts an error.
 */
package com.dravono.apps.feature.chat.form

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.FormRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagingListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import event.PagedResult
import form.FormData
import form.FormFieldReply
import formlist.FormEntry
import formlist.FormItem
import formlist.FormListItem
import formlist.FormResult
import formlist.LoadingItem
import formlist.RadioForm
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import timber.log.Timber

class FormsViewModel(
    private val sessionId: String,
    suppliedEventId: String?,
    baseDependencies: BaseDependencies,
    private val formsRepository: FormRepository,
    private val mapper: FormFragmentMapper
) : PagingListViewModel<FormListItem>(baseDependencies) {

    init {
        // The eventId that createPageSource passes to the repository is the value set here, which
        // may be null.
        setEventId(suppliedEventId)
    }

    /**
     * A new flow is built for each page, so every request uses the cursor that getNextCursor
     * returns at that moment.
     */
    override fun createPageSource(): Observable<PageResponse<FormListItem>> =
        NextPageFlow(
            flow = formsRepository.getFormReplies(sessionId, eventId, getNextCursor()),
            viewModel = this,
        ).asObservable()

    override fun onLoadStarting() {
        super.onLoadStarting()
        // List minus an element removes only its first occurrence, so the two refresh placeholders
        // [LoadingItem, LoadingItem] become [LoadingItem]. mergeItems removes the rest once the
        // page arrives.
        postState(state.copy(items = state.items - LoadingItem))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching forms!")
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Unlike onLoadStarting, this removes every placeholder, so no loading rows stay visible
        // next to the error.
        val cleanItems = state.items.filterNot { it is LoadingItem }
        postState(state.copy(items = cleanItems, isRefreshing = false, errorMessage = ErrorMessage(message = errorMessage)))
    }

    override fun onRefreshStarting() {
        super.onRefreshStarting()
        // Replaces the whole state, dropping any existing items and error message, with two
        // placeholders shown while refreshing.
        postState(SimplePagingViewState(items = listOf(LoadingItem, LoadingItem), isRefreshing = true))
    }

    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }

    interface FormsViewModelFactory {
        fun create(sessionId: String, eventId: String?): FormsViewModel
    }

    override fun mergeItems(current: List<FormListItem>, new: List<FormListItem>): List<FormListItem> {
        // Filtering after the base merge keeps placeholders out of the merged list, whichever list
        // they came from.
        return super.mergeItems(current, new).filter { it !is LoadingItem }
    }

    private fun applyReplyError(
        throwable: Throwable,
        form: FormItem,
    ) {
        Timber.e(throwable, "Error replying to form: $form")
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Radio fields are unchecked so the user has to choose again after a failed reply. Other
        // form types are put back unchanged.
        val resetForm =
            when (form) {
                is RadioForm ->
                    form.copy(
                        fields = form.fields.map { it.copy(isChecked = false) }
                    )

                else -> form
            }
        val updatedItems =
            state.items.map {
                if (it is FormEntry && it.id == resetForm.id) {
                    resetForm
                } else {
                    it
                }
            }
        postState(
            state.copy(
                items = updatedItems,
                errorMessage = ErrorMessage(message = errorMessage)
            )
        )
    }

    /**
     * Uses the first FormResult with the same id, which is normally the submitting result that
     * submit put in place. With [A, Result(id=5)] and a submitted entry with id 5, that slot is
     * replaced. An id with no match is appended at the end.
     */
    private fun mergeSubmittedForms(submitted: List<FormEntry>) {
        val updatedItems = state.items.toMutableList()
        submitted.forEach { form ->
            val index = updatedItems.indexOfFirst { it is FormResult && it.id == form.id }
            if (index >= 0) {
                updatedItems[index] = form
            } else {
                updatedItems.add(form)
            }
        }
        postState(
            state.copy(
                items = updatedItems,
                errorMessage = null
            )
        )
    }

    fun submit(form: FormItem) {
        val reply =
            form
                .fields
                .filter { it.isChecked }
                .map { field -> FormFieldReply(fieldId = field.parentId, reply = field.id) }
        // If nothing is checked, nothing happens: state stays the same and no request is sent.
        if (reply.isEmpty()) return
        val items = state.items
        // The form is swapped for a submitting result before the network call, so the list shows
        // progress right away.
        postState(state.copy(items = items.map {
            if (it is FormItem && it.id == form.id) {
                form.toResult(isSubmitting = true)
            } else {
                it
            }
        }, errorMessage = null))

        viewModelScope.launch {
            runCatching {
                val replies = formsRepository.submitFormReplies(formId = form.id, replies = reply)
                mapper.toFormItems(replies)
            }
                .onSuccess(::mergeSubmittedForms)
                .onFailure { error -> applyReplyError(error, form) }
        }
    }

    private class NextPageFlow(
        private val flow: Flow<PagedResult<FormData>>,
        private val viewModel: FormsViewModel,
    ) : Flow<PageResponse<FormListItem>> {
        override suspend fun collect(collector: FlowCollector<PageResponse<FormListItem>>) {
            flow.collect(
                NextPageMappingCollector(
                    collector = collector,
                    viewModel = viewModel
                )
            )
        }

        private class NextPageMappingCollector<T>(
            private val collector: FlowCollector<PageResponse<FormListItem>>,
            private val viewModel: FormsViewModel
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast holds because NextPageFlow only wraps a Flow of PagedResult<FormData>.
                value as PagedResult<FormData>

                // Each page entry maps to several list items; they are flattened into one page
                val items = value.items.map { formData -> viewModel.mapper.toFormItems(formData) }.flatten()
                // The page metadata comes from value.toModel(), and its items are replaced with
                // the flattened list items.
                collector.emit(value.toModel().withItems(items))
            }
        }
    }
}
