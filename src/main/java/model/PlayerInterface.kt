package model

/** The kind of a session's document, as the API types it (the name `DocumentType.fromType` reads). */
enum class PlayerInterface { DOCUMENT, FILE, IMAGE, LINK, VIDEO, UNKNOWN }
