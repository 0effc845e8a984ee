package com.google.android.gms.oss.licenses.v2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** R8 name of the list's load, [LoadLicensesAction] (the second argument, its completion, goes unused). */
internal class z_2(private val owner: a0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadLicensesAction(owner).invoke(scope)
}
