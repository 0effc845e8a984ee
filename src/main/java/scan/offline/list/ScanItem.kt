/*
 * One scan row: its id, formatted scan date and validity flag.
 */
package scan.offline.list

data class ScanItem(val id: Long, val scannedDateTime: String, val isValid: Boolean)
