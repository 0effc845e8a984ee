/*
 * Declares the callback that reports a tapped item by its string view id.
 */
package community.ui

interface ViewIdCallback {
    
    fun onViewIdClicked(viewId: String)
}
