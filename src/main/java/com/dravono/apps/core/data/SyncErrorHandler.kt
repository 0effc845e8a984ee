/*
 * Logs a contact sync failure with its throwable through Timber, so it can be passed to doOnError.
 */
package com.dravono.apps.core.data

import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object SyncErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Error syncing contact info")
        Completable.error(throwable)
    }
}
