package scan.offline.list

/** A row of the offline scans list: one scan kept on the device. */
data class PrisaRioWrapper(val person: ScanItem) : ListItem() {
    /** The scan, as the list's fragment reads it. */
    fun scan(): ScanItem = person
}

/** What the scan's row shows in place of a name (the person is not known before the sync): when it was scanned. */
val ScanItem.name: String get() = scannedDateTime

/** A scan whose code named no badge. */
val ScanItem.hasError: Boolean get() = !isValid
