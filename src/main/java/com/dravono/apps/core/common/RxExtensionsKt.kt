package com.dravono.apps.core.common

import a60.h
import a60.l
import q50.o_2
import q50.u_2
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Errors go to an empty handler, so they are dropped silently.
 */
fun <T> o_2<T>.subscribeOnNext(onNext: (T) -> Unit): Disposable {
    return l(
        onError = { ignoreSingleError(it) },
        onNext = onNext,
    )
}

/**
 * Errors go to an empty handler and are discarded.
 */
fun <T> u_2<T>.subscribeOnSuccess(onSuccess: (T) -> Unit): Disposable {
    return h({ ignoreError(it) }, onSuccess)
}

private fun ignoreSingleError(it: Throwable) {
}

private fun ignoreError(it: Throwable) {
}
