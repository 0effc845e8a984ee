package com.dravono.apps.core.data.repository

import q50.b_2

interface SyncTaskProvider {
    /**
     * This is a plain non-suspending getter, so callers need no coroutine to obtain the task.
     */
    fun getSyncTask(): b_2
}
