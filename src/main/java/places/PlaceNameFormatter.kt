package places

/** A meeting place's label: its name, after its group when it has one. */
class PlaceNameFormatter {
    fun format(group: String?, name: String): String =
        if (group.isNullOrBlank()) name else "$group - $name"
}
