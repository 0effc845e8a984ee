/*
 * Forwards each logging call to every wrapped logger in list order, so an empty list makes all
 * calls do nothing.
 */
package app.logging2

class CompositeLogger(private val loggers: List<Logger2>) : Logger2 {

    override fun setProperty(key: String, value: String) {
        loggers.forEach { it.setProperty(key, value) }
    }

    override fun setUserId(userId: String) {
        loggers.forEach { it.setUserId(userId) }
    }

    override fun logMessage(message: String) {
        loggers.forEach { it.logMessage(message) }
    }

    override fun logThrowable(throwable: Throwable) {
        loggers.forEach { it.logThrowable(throwable) }
    }
}
