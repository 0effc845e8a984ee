/*
 * Bundles a session row's views with its time-conflict button.
 */
package app.listing

import android.widget.Button

data class SessionWithConflictsViewHolderViews(
    val sessionViewHolderViews: SessionViewHolderViews,
    val timeConflictButton: Button
)
