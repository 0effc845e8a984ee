/*
 * Subscribes with only a value callback, passing error callbacks whose bodies are empty, so errors
 * reaching them are discarded.
 */
package com.dravono.apps.core.common

import a60.h
import a60.l
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

fun <T> Observable<T>.subscribeOnNext(onNext: (T) -> Unit): Disposable {
    return l(
        onError = { ignoreSingleError(it) },
        onNext = onNext,
    )
}

fun <T> Single<T>.subscribeOnSuccess(onSuccess: (T) -> Unit): Disposable {
    return h({ ignoreError(it) }, onSuccess)
}

/**
 * Takes the error and does nothing with it; ignoreError below does the same for Single.
 */
private fun ignoreSingleError(it: Throwable) {
}

private fun ignoreError(it: Throwable) {
}
