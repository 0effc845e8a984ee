package app.di

import kotlinx.coroutines.g1_2
import kotlinx.coroutines.m0_2

/**
 * Each getter returns whatever g1_2 supplies; nothing is stored in this class.
 */
class CoroutineDispatchers {
    fun getMainDispatcher(): m0_2 {
        return g1_2.b()
    }

    fun getIoDispatcher(): m0_2 {
        return g1_2.c()
    }
}
