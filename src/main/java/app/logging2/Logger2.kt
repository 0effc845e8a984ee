package app.logging2

/**
 * Common interface of the app's loggers.
 */
interface Logger2 {

    fun setProperty(key: String, value: String)
    fun setUserId(userId: String)
    fun logMessage(message: String)
    fun logThrowable(throwable: Throwable)
}
