/*
 * Converts a session's documents into the app document model and wraps them in a documents
 * section, or returns null for an empty list.
 */
package sessions.details.mapper

import app.documents.DocumentType
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.sessions.details.DocumentsSectionWrapper
import app.document.Document

class DocumentsSectionMapper() {

    fun toDocumentsSection(documents: List<Document>): DocumentsSectionWrapper? {
        return documents.nullIfEmptyCollection()?.let { sessionDocuments ->
            val appDocuments = sessionDocuments.map { d ->
                app.documents.Document(
                    id = d.id,
                    name = d.name,
                    url = d.url,
                    description = d.description,
                    type = DocumentType.fromType(d.type),
                )
            }
            // The whole list is mapped, so totalCount equals its size and hasMore is false; each
            // type is resolved through DocumentType.fromType.
            app.documents.DocumentsSection(
                documents = appDocuments,
                totalCount = sessionDocuments.size,
                hasMore = false,
            ).let(::DocumentsSectionWrapper)
        }
    }
}
