package p50

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** Stands for RxAndroid 3's `AndroidSchedulers`; `d` is `mainThread()`. */
object b_2 {
    fun d(): Scheduler = AndroidSchedulers.mainThread()
}
