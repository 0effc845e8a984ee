/*
 * A list item holding an optional title and a row of programs, compared by title and program list.
 */
package app.listing

class HorizontalProgramGroup(
    val title: String?,
    val program: List<Program>,
) : ProgramItem() {
    /**
     * The key is the class name, so every group shares one key.
     */
    override val key: String = this::class.java.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalProgramGroup) return false

        if (title != other.title) return false
        if (program != other.program) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + program.hashCode()
        return result
    }

    override fun toString(): String = "HorizontalProgramGroup(title=$title, program=$program)"
}
