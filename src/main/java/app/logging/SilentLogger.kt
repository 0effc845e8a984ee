/*
 * Logger at level NONE whose emit drops every message it receives.
 */
package app.logging

class SilentLogger : BaseLogger(LogLevel2.NONE) {
    override fun emit(level: LogLevel2, msg: String) {}
}
