/*
 * Models the typed fields a record can hold. Each has a title and a hasContent flag worked out
 * from its own payload, so callers can skip empty fields without checking each subtype.
 */
package jalritec

import kotlinx.collections.immutable.ImmutableList
import kotlin.text.isNotBlank

sealed class CustomField {
    abstract val hasContent: Boolean
    abstract val title: String

    data class MediaBasicCustomField(
        override val title: String,
        val value: MediaSource?,
    ) : CustomField() {
        /**
         * A data class property initializer runs once at construction, so hasContent never changes
         * for an instance. Here a null media source means empty.
         */
        override val hasContent = value != null
    }

    data class TagBasicCustomField(
        override val title: String,
        val values: ImmutableList<String>,
    ) : CustomField() {
        override val hasContent = values.isNotEmpty()
    }

    data class TextBasicCustomField(
        override val title: String,
        val text: String
    ) : CustomField() {
        /**
         * Blank text, such as only spaces or newlines, counts as empty. For the tag and tree
         * lists, a single element is enough to count as content.
         */
        override val hasContent = text.isNotBlank()
    }

    data class TreeBasicCustomField(
        override val title: String,
        val nodes: ImmutableList<SimpleNode>
    ) : CustomField() {
        override val hasContent = nodes.isNotEmpty()
    }

    data class UrlBasicCustomField(
        override val title: String,
        val url: String
    ) : CustomField() {
        override val hasContent = url.isNotBlank()
    }
}
