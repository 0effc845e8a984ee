package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Each getter returns whatever Dispatchers supplies; nothing is stored in this class.
 */
class CoroutineDispatchers {
    fun getMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    fun getIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
