/*
 * Copies each document into a DocumentModel and wraps the list in a documents section with no
 * title, returning null when there are no documents.
 */
package com.dravono.apps.feature.bravano.details.sections

import document.Document
import documents.DocumentModel
import app.documents.DocumentType
import app.documents.DocumentsSection
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.bravano.details.model.DocumentsModel

class DocumentSectionGenerator {

    fun generate(documents: List<Document>): DocumentsModel? {
        val mapped = documents.map { document ->
            val mappedDocument = DocumentModel(
                description = document.description,
                id = document.id,
                name = document.name,
                url = document.url,
                type = document.type
            )
            mappedDocument
        }

        // Only a non-empty mapped list builds the section. The map keeps one model per document,
        // so totalCount equals the number of documents; for example, three documents give
        // totalCount 3.
        mapped.nullIfEmptyCollection()?.let { docs ->
            val result = DocumentsSection(
                documents = docs,
                totalCount = documents.count(),
                showDocumentsTitle = false
            )

            return DocumentsModel(
                result,
            )
        }

        return null
    }
}
