package documents

/** The documents section's name of a listed document (`DocumentSectionGenerator`): `app.documents.Document`. */
typealias DocumentModel = app.documents.Document
