/*
 * Single placeholder instance, whose id is its own fixed class name.
 */
package app.people

object PlaceholderItem : ListItem() {
    override val id: String
        get() = PlaceholderItem::class.java.canonicalName!!
}
