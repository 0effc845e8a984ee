package fl

import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.core.Observer

/**
 * Stands for RxBinding 4's `InitialValueObservable`: `r0` is `subscribeListener`, `q0` is
 * `initialValue`.
 */
abstract class a_2<T> : InitialValueObservable<T>() {
    protected abstract fun r0(observer: Observer<in T>)

    protected abstract fun q0(): T

    override fun subscribeListener(observer: Observer<in T>) = r0(observer)

    override val initialValue: T
        get() = q0()
}
