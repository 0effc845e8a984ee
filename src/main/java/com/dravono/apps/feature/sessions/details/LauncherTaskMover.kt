/*
 * Moves this app's first task whose base intent has the launcher category to the front; later
 * matches are ignored, and nothing moves when no task matches.
 */
package com.dravono.apps.feature.sessions.details

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

internal object LauncherTaskMover {
    fun bringLauncherToFront(appContext: Context) {
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (task in activityManager.appTasks) {
            val intent = task.taskInfo.baseIntent
            // categories is null for an intent with no categories, so it is checked before
            // contains.
            if (intent.categories != null && intent.categories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront()
                break
            }
        }
    }
}
