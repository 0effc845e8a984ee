package app.schedulers

import io.reactivex.rxjava3.core.Scheduler

/**
 * The Rx schedulers the app runs work on; injected so that tests can run everything on one thread.
 */
class SchedulerProvider(
    private val io: Scheduler,
    private val main: Scheduler,
    private val computation: Scheduler,
    private val single: Scheduler,
) {
    fun io(): Scheduler = io

    fun main(): Scheduler = main

    fun mainThread(): Scheduler = main

    fun computation(): Scheduler = computation

    fun single(): Scheduler = single
}
