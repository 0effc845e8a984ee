/*
 * List row for empty or error states; every instance reports the class name as its key.
 */
package app.listing

data class EmptyOrErrorItem(
    val animFile: String,
    val title: String,
    val message: String,
) : ProgramItem() {
    private val className = EmptyOrErrorItem::class.java.name
    override val key: String
        get() = className
}
