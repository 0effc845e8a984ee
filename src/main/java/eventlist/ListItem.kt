/*
 * Sealed root of the event list's row kinds, each carrying an id.
 */
package eventlist

import com.dravono.apps.core.ui.base.Identifiable

sealed class ListItem : Identifiable
