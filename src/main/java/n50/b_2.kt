package n50

import io.reactivex.rxjava3.android.MainThreadDisposable

/** Stands for RxAndroid 3's `MainThreadDisposable`; `c` is `onDispose`. */
abstract class b_2 : MainThreadDisposable() {
    abstract fun c()

    override fun onDispose() = c()
}
