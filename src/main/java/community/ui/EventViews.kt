/*
 * Sealed base for the view sets an event row binds into, each exposing its root view.
 */
package community.ui

import android.view.View

sealed class EventViews {
    
    abstract val rootView: View
}
