/*
 * Supplies a LayoutInflater built from the parent view group's context.
 */
package notification.request.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ConflictInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
