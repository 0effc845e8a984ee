/*
 * Lets a lambda that takes a String serve as a message listener.
 */
package app.plan

fun interface MessageListener {
    fun onMessage(message: String)
}
