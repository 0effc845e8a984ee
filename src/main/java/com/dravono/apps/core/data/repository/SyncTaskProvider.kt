/*
 * Hands out a sync task as an RxJava Completable for callers to subscribe.
 */
package com.dravono.apps.core.data.repository

import io.reactivex.rxjava3.core.Completable


interface SyncTaskProvider {
    fun getSyncTask(): Completable
}
