package com.google.android.gms.oss.licenses.v2

import android.app.Application
import com.google.android.gms.internal.oss_licenses.e4_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** R8 name of a library's licence load, [LoadLicensesWithConfigLambda] (the completion goes unused). */
internal class x_2(
    private val application: Application,
    private val library: e4_2?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LoadLicensesWithConfigLambda(application, library).invoke(scope)
}
