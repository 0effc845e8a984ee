package t20

import java.lang.reflect.Type

/** Stands for the websocket service library's frame: `b_2` a text frame, `a_2` a bytes frame; `a()` its content. */
sealed class d_2 {
    class b_2(private val value: String) : d_2() {
        fun a(): String = value
    }

    class a_2(private val value: ByteArray) : d_2() {
        fun a(): ByteArray = value
    }
}

/** Stands for the library's message adapter: `a` turns a value into a frame, `b` a frame into a value. */
interface e_2<T> {
    fun a(data: T): d_2

    fun b(message: d_2): T

    /** Its factory: the adapter for the values of [type]. */
    interface a_2 {
        fun a(type: Type, annotations: Array<Annotation>): e_2<*>
    }
}

/** Stands for the library's connection state (the app's `ServiceState`/`ConnectionState`). */
sealed class i_2 {
    object Connected : i_2() {
        override fun toString() = "Connected"
    }

    object Disconnected : i_2() {
        override fun toString() = "Disconnected"
    }

    data class WaitingToRetry(val retryCount: Int, val delayMillis: Long) : i_2()
}

/** Stands for the library's connection events (logged by the app). */
sealed class b_2 {
    object Opened : b_2()
    data class MessageReceived(val text: String) : b_2()
    data class Closed(val code: Int, val reason: String) : b_2()
    data class Failed(val throwable: Throwable) : b_2()
}
