/*
 * Inflates a menu XML resource into an in-memory AppCompat menu and copies each item's id, title,
 * icon and icon tint into a BottomSheetMenuItem, returning the list in menu order.
 */
package bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

object MenuItemLoader {
    /**
     * RestrictedApi is suppressed because MenuBuilder, SupportMenuInflater and MenuItemImpl are
     * library-internal AppCompat classes.
     */
    @SuppressLint("RestrictedApi")
    fun inflateMenu(context: Context, menuRes: Int): List<BottomSheetMenuItem> {
        val menu = MenuBuilder(context)
        val menuInflater = SupportMenuInflater(context)
        menuInflater.inflate(menuRes, menu)

        val menuItems = ArrayList<BottomSheetMenuItem>(menu.size())
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i) as MenuItemImpl
            val menuItem = BottomSheetMenuItem(
                item.itemId,
                item.title.toString(),
                item.icon,
                item.iconTintList,
            )
            menuItems.add(menuItem)
        }

        return menuItems
    }
}
