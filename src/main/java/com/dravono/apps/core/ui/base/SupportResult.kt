/*
 * Support outcome: processed as Success or an Error message, or a support URL to open instead.
 */
package com.dravono.apps.core.ui.base

sealed class SupportResult() {

    sealed class ProcessedSupportResult : SupportResult() {
        data object Success : ProcessedSupportResult()
        data class Error(val message: String) : ProcessedSupportResult()
    }

    data class OpenAppSupportUrl(val url: String) : SupportResult()
}
