/*
 * Suspend block that hands the application, a nullable e4_2 config and the third_party_licenses
 * raw resource to f4_2.b and returns its untyped result; the scope is ignored.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Application
import com.google.android.gms.internal.oss_licenses.e4_2
import com.google.android.gms.internal.oss_licenses.f4_2
import com.google.android.gms.oss.licenses.R
import kotlinx.coroutines.CoroutineScope

internal class LoadLicensesWithConfigLambda(
  private val application: Application,
  private val config: e4_2?
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return f4_2.b(application, config, R.raw.third_party_licenses)
  }
}
