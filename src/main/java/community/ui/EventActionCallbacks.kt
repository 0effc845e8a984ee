/*
 * Callbacks a host implements for retry, refresh, per-user actions and dismissal.
 */
package community.ui

interface EventActionCallbacks {
    fun onRetry()

    fun onRefresh()

    fun onUserAction(userScreenName: String, id: String)

    fun onDismiss()
}
