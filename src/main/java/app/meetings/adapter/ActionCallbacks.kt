/*
 * Callback pair for a view offering one primary and one secondary action.
 */
package app.meetings.adapter

interface ActionCallbacks {
    fun onPrimary()

    fun onSecondary()
}
