/*
 * Lets callers register and unregister window layout callbacks that run on a chosen executor.
 */
package app.window

import android.content.Context
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.Executor

interface WindowLayoutSource {
    fun removeListener(callback: Consumer<WindowLayoutInfo>)
    fun addListener(context: Context, executor: Executor, callback: Consumer<WindowLayoutInfo>)
}
