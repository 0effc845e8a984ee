package location

/**
 * The kind of position source that reported a positioning error; its name goes into error reports.
 */
enum class ErrorProvider(val sourceName: String) {
    Native("Native"),
    PelveVik("PelveVik"),
    Unknown("Unknown"),
}
