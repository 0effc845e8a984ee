package kotlinx.coroutines.flow

// Names of kotlinx.coroutines.flow under scrambled names: the types below, `q` is
// `distinctUntilChanged()`, `z` is `first()`.

/** `kotlinx.coroutines.flow.Flow`. */
typealias g_2<T> = Flow<T>

/** `kotlinx.coroutines.flow.SharedFlow`. */
typealias g0_2<T> = SharedFlow<T>

/** `kotlinx.coroutines.flow.StateFlow`. */
typealias q0_2<T> = StateFlow<T>

fun <T> Flow<T>.q(): Flow<T> = distinctUntilChanged()

suspend fun <T> Flow<T>.z(): T = first()

/** `K()`: `last()`, the value a finished flow ended with (a query's network answer after any cached one). */
suspend fun <T> Flow<T>.K(): T = last()
