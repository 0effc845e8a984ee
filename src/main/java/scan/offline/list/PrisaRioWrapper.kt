package scan.offline.list

/** A row of the offline scans list: one scan kept on the device. */
data class PrisaRioWrapper(val person: ScanItem) : ListItem()
