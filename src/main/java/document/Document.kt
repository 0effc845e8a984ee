package document

/** The exhibitor page's name of a document (`DocumentSectionGenerator`): `app.documents.Document`. */
typealias Document = app.documents.Document
