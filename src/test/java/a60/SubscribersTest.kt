package a60

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscribersTest {
    @After
    fun resetPlugins() = RxJavaPlugins.reset()

    @Test
    fun errorWithoutOnErrorGoesToRxJavaPluginsAsNotImplemented() {
        val reported = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { reported += it }
        val received = mutableListOf<Int>()

        Observable.just(1).concatWith(Observable.error(IllegalStateException("boom"))).l(onNext = { received += it })

        assertEquals(listOf(1), received)
        assertTrue(reported.single() is OnErrorNotImplementedException)
    }
}
