/*
 * Result of sending a rating; on Success the fragment dismisses the loader and navigates up.
 */
package com.dravono.apps.feature.sessions.rate

sealed class SubmitResult {
    data object None : SubmitResult()
    data object Success : SubmitResult()
}
