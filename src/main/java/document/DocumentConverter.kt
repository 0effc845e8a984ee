/*
 * Builds the app's Document from the API's document fragment. It copies id, name, url and
 * description, and maps the API type enum onto a PlayerInterface value that DocumentType.fromType
 * resolves.
 */
package document

import app.documents.Document
import app.documents.DocumentType
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import model.PlayerInterface

/** An exhibitor's or session's document as the API gives it, in the app's model. */
class DocumentConverter {
    fun convert(document: com.dravono.apps.android.coreapi.fragment.Document): Document = Document(
        id = document.id,
        name = document.name,
        url = document.url,
        description = document.description,
        type = DocumentType.fromType(
            when (document.type) {
                Core_DocumentTypeEnum.DOCUMENT -> PlayerInterface.DOCUMENT
                Core_DocumentTypeEnum.FILE -> PlayerInterface.FILE
                Core_DocumentTypeEnum.IMAGE -> PlayerInterface.IMAGE
                Core_DocumentTypeEnum.LINK -> PlayerInterface.LINK
                Core_DocumentTypeEnum.VIDEO -> PlayerInterface.VIDEO
                // Each constant is mapped by name with no else branch; UNKNOWN__, the value for a
                // type this client does not know, becomes UNKNOWN.
                Core_DocumentTypeEnum.UNKNOWN__ -> PlayerInterface.UNKNOWN
            }
        ),
    )
}
