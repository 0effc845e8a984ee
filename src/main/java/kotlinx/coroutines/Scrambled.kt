package kotlinx.coroutines

/** Stands for `kotlinx.coroutines.CoroutineDispatcher`. */
typealias m0_2 = CoroutineDispatcher

/** Stands for `kotlinx.coroutines.Dispatchers`: `a` is `Default`, `b` is `Main`, `c` is `IO`. */
object g1_2 {
    fun a(): CoroutineDispatcher = Dispatchers.Default

    fun b(): CoroutineDispatcher = Dispatchers.Main

    fun c(): CoroutineDispatcher = Dispatchers.IO
}
