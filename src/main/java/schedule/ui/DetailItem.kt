/*
 * Base of the detail rows, whose id is the runtime class name.
 */
package schedule.ui

import com.dravono.apps.core.ui.base.Identifiable

sealed class DetailItem : Identifiable {
    override val id: String
        get() = javaClass.name
}
