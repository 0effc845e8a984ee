/*
 * Prints a throwable's stack trace to standard error.
 */
package io.refiner.shared

fun printThrowable(t: Throwable) {
    t.printStackTrace()
}
