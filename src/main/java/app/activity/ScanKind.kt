/*
 * Tells whether a scan was received or sent; ScannedConnectionActivity may leave it null.
 */
package app.activity

enum class ScanKind {
    SCAN_RECEIVED,
    SCAN_SENT
}
