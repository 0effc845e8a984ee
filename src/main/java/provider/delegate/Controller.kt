/*
 * Start, stop and status controls, plus a listener slot for position updates and errors; the
 * listener may be null.
 */
package provider.delegate

interface Controller {
    fun setListener(listener: PositionErrorListener?)
    fun stop()
    fun isActive(): Boolean
    fun start()
}
