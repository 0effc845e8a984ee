package hl

import com.jakewharton.rxbinding4.internal.checkMainThread
import io.reactivex.rxjava3.core.Observer

/** Stands for RxBinding 4's `checkMainThread(observer)` (`a`). */
object a_2 {
    fun a(observer: Observer<*>): Boolean = checkMainThread(observer)
}
