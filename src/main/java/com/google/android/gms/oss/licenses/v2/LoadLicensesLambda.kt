/*
 * Suspend block that passes the application and the third_party_licenses raw resource to f4_2.a
 * and returns its untyped result; the scope is unused.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Application
import com.google.android.gms.internal.oss_licenses.f4_2
import com.google.android.gms.oss.licenses.R
import kotlinx.coroutines.CoroutineScope

internal class LoadLicensesLambda(private val application: Application) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return f4_2.a(application, R.raw.third_party_licenses)
  }
}
