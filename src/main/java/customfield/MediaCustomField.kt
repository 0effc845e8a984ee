package customfield

import jalritec.MediaSource

/**
 * Written from its callers (`customfield.edit`'s media holder and component, the edit profile's
 * pages and presenter): a file or picture field; [media] is null when none is chosen, and holds a
 * local uri until the presenter has uploaded it.
 */
data class MediaCustomField(
	override val id: String,
	override val title: String,
	override val isEditable: Boolean,
	val media: MediaSource?,
) : CustomField() {
	override fun isValuePresent(): Boolean = media != null
}
