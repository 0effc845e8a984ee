package app.window

import android.content.Context
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.Executor

/**
 * Supplies WindowLayoutInfo updates to callbacks run on the given executor.
 */
interface WindowLayoutSource {
    fun removeListener(callback: m4.a_2<WindowLayoutInfo>)
    fun addListener(context: Context, executor: Executor, callback: m4.a_2<WindowLayoutInfo>)
}
