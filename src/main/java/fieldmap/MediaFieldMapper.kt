/*
 * Converts a nullable media field fragment into the domain media value by copying its url, MIME
 * type and file name; null input yields null.
 */
package fieldmap

import app.customfield.MediaCustomFieldDomainData.Media as MediaFieldValue
import com.dravono.apps.android.coreapi.fragment.MediaField

internal class MediaFieldMapper {
    fun toMediaFieldValue(value: MediaField.Value?): MediaFieldValue? = value?.let {
        MediaFieldValue(
            url = it.mediaFieldValue.url,
            mimeType = it.mediaFieldValue.mimeType,
            fileName = it.mediaFieldValue.fileName,
        )
    }
}
