/*
 * Derives the three request keys by appending a suffix to the prefix with no separator, e.g.
 * "menu_" gives "menu_action_show".
 */
package bottomsheet

class MenuRequestKeys(
    private val requestKeyPrefix: String
) {

    companion object
    val showActionKey: String
        get() = "${requestKeyPrefix}action_show"
    val selectActionKey: String
        get() = "${requestKeyPrefix}action_select"
    val hideActionKey: String
        get() = "${requestKeyPrefix}action_hide"
}
