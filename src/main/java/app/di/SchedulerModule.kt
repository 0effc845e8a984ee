package app.di

import app.schedulers.SchedulerProvider
import d60.a_2
import p50.b_2

class SchedulerModule {

    /**
     * A new SchedulerProvider is built on every call; nothing is cached here.
     */
    fun provideSchedulers(): SchedulerProvider {
        return SchedulerProvider(
            io = a_2.c(),
            main = b_2.d(),
            computation = a_2.a(),
            single = a_2.d(),
        )
    }
}
