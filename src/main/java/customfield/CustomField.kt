/*
 * Sealed, serializable base for field values, where each subtype decides for itself whether it
 * currently holds a value.
 */
package customfield

import com.dravono.apps.core.ui.base.Identifiable
import java.io.Serializable

sealed class CustomField : Serializable, Identifiable {
	abstract val title: String
	abstract val isEditable: Boolean

	private var isFullWidth = false

	abstract fun isValuePresent(): Boolean
}
