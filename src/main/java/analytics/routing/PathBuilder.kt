package analytics.routing

/**
 * Joins a path root and its segments with '/'.
 */
object PathBuilder {
    fun rootPath(root: PathRoot): String = root.path

    fun buildPath(root: PathRoot, vararg segments: String): String =
        (listOf(root.path) + segments).joinToString("/")
}
