/*
 * Loads the licenses on the IO dispatcher and publishes the outcome into the view model's mutable
 * state: LoadedState on success, ErrorState on IOException.
 */
package com.google.android.gms.oss.licenses.v2

import com.google.android.gms.oss.licenses.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.IOException

internal class LoadLicensesAction(private val owner: OssLicensesViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // Only IOException is caught; any other failure, including a failed cast of the Any? result,
      // propagates.
      @Suppress("UNCHECKED_CAST")
      val licenses = withContext(Dispatchers.IO, LoadLicensesLambda(owner.application)) as ArrayList<Library>
      owner.mutableState.value = LoadedState(licenses)
    } catch (e: IOException) {
      // Falls back to the bundled error text when the exception has no message.
      val message = e.message ?: owner.application.getString(R.string.oss_licenses_load_error)
      owner.mutableState.value = ErrorState(message)
    }
  }
}
