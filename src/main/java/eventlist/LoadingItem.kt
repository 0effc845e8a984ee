/*
 * Singleton placeholder row whose id is always its class name.
 */
package eventlist

object LoadingItem : ListItem() {

    override val id: String get() = LoadingItem::class.java.name
}
