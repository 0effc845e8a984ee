/*
 * Singleton placeholder row in program lists, keyed by its class name.
 */
package app.listing

object EmptyProgramItem : ProgramItem() {

    private val CLASS_NAME = EmptyProgramItem::class.java.name

    override val key: String
        get() = CLASS_NAME

}
