/*
 * Contract for objects that receive an Android Context and expose it afterwards.
 */
package app.hostcontext

import android.content.Context

@Suppress("unused")
interface ContextHolder {
    fun attachContext(context: Context)
    val context: Context
}
