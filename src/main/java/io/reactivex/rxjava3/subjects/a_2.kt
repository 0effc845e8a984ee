package io.reactivex.rxjava3.subjects

import io.reactivex.rxjava3.core.Observable

/**
 * Stands for RxJava's `BehaviorSubject` (final, so a wrapper handing on to it): `r0()` is
 * `create()`, `b` is `onNext`, `P()` is `hide()`.
 */
class a_2<T : Any> private constructor(private val subject: BehaviorSubject<T>) {
    fun b(value: T) = subject.onNext(value)

    fun P(): Observable<T> = subject.hide()

    companion object {
        fun <T : Any> r0(): a_2<T> = a_2(BehaviorSubject.create())
    }
}
