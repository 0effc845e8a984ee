package com.google.android.gms.oss.licenses.v2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.oss_licenses.e4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class a0_2(application: Application) : AndroidViewModel(application) {
    /**
     * The state is typed Any and starts as LoadingState, so readers must check which type it holds.
     */
    private val _state = MutableStateFlow<Any>(LoadingState.INSTANCE)
    private val state: StateFlow<Any> = _state.asStateFlow()

    fun i(): StateFlow<Any> = state

    @Suppress("UNCHECKED_CAST")
    fun j() {
        // Once the state is LoadedState, no new load is launched. Otherwise each call would start another
        // one.
        if (_state.value is LoadedState) {
            return
        }

        viewModelScope.launch(block = LoadLicensesAction(this) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun k(item: e4_2): String {
        val application = getApplication<Application>()
        // The lookup runs in the Dispatchers.IO context, not the caller's. The caller stays suspended
        // until it returns.
        return withContext(Dispatchers.IO, LoadLicensesWithConfigLambda(application, item) as suspend CoroutineScope.() -> String)
    }

    companion object {
        /**
         * This gives outside code write access to the state that i() exposes only for reading.
         */
        @JvmStatic
        fun n(viewModel: a0_2): MutableStateFlow<Any> = viewModel._state
    }
}
