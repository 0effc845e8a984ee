/*
 * Lists the scan error kinds that server errors can be mapped to.
 */
package app.scan.result

enum class ScanCodeErrorCode {
    CODE_NOT_FOUND,
    FEATURE_NOT_ALLOWED,
    USER_NOT_IN_EVENT,
}
