package d60

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Stands for `io.reactivex.rxjava3.schedulers.Schedulers`: `a` computation, `c` io, `d` single. */
object a_2 {
    fun a(): Scheduler = Schedulers.computation()

    fun c(): Scheduler = Schedulers.io()

    fun d(): Scheduler = Schedulers.single()
}
