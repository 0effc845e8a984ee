package answer

/**
 * Stored in PrisaRio.errorCode through Converters.kindToString and stringToKind.
 */
enum class ErrorCode2 {
    CODE_NOT_FOUND,
    FEATURE_NOT_ALLOWED,
    USER_NOT_IN_EVENT
}
