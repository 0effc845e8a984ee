package notification.request.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates with the parent's context, so the parent's theme applies to request cards.
 */
internal object RequestInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
