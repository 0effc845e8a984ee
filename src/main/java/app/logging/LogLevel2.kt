/*
 * Ordered severity levels; BaseLogger.log compares them by this declaration order.
 */
package app.logging

enum class LogLevel2 {
    DEBUG, INFO, WARNING, ERROR, NONE
}
