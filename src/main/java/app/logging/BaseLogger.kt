package app.logging

/**
 * Logger class with basic functionality - passing debug, warning and error to abstract function [emit],
 * which behaves somehow in concrete implementations of [BaseLogger].
 */
abstract class BaseLogger(
    val level: LogLevel2,
) {

    abstract fun emit(level: LogLevel2, msg: String)

    fun log(lvl: LogLevel2, msg: String) {
        // Emits when lvl is at or above the configured level, e.g. WARNING lets WARNING and ERROR
        // through.
        if (level <= lvl) {
            emit(lvl, msg)
        }
    }

    fun debug(msg: String) = log(LogLevel2.DEBUG, msg)

    fun warning(msg: String) = log(LogLevel2.WARNING, msg)

    fun error(msg: String) = log(LogLevel2.ERROR, msg)
}
