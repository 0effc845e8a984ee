package com.dravono.apps.core.data

import timber.log.Timber
import u50.e_2

object SyncErrorHandler : e_2<Throwable> {
    /**
     * Logs the failure with its stack trace under one fixed message.
     */
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Error syncing contact info")
        q50.b_2.error(throwable)
    }
}
