/*
 * Bundles RxJava's io, computation and single schedulers with the Android main-thread scheduler
 * into one SchedulerProvider.
 */
package app.di

import app.schedulers.SchedulerProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SchedulerModule {

    fun provideSchedulers(): SchedulerProvider {
        // Each call builds a new provider, but the schedulers inside are the library's shared
        // instances.
        return SchedulerProvider(
            io = Schedulers.io(),
            main = AndroidSchedulers.mainThread(),
            computation = Schedulers.computation(),
            single = Schedulers.single(),
        )
    }
}
