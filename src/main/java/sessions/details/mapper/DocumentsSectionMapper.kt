package sessions.details.mapper

import app.documents.DocumentType
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.sessions.details.DocumentsSection
import documents.Document

class DocumentsSectionMapper() {

    fun toDocumentsSection(documents: List<Document>): DocumentsSection? {
        // An empty list gives no section. Every document is mapped and counted, so the total
        // always equals the shown count and the see-all link stays off.
        return documents.nullIfEmptyCollection()?.let { sessionDocuments ->
            val appDocuments = sessionDocuments.map { d ->
                appDocument.Document(
                    id = d.id,
                    name = d.name,
                    fileUrl = d.url,
                    description = d.description,
                    type = DocumentType.fromType(d.type),
                )
            }
            appDocument.DocumentsSection(
                documents = appDocuments,
                totalDocuments = sessionDocuments.size,
                showSeeAllLink = false,
            ).let(::DocumentsSection)
        }
    }
}
