/*
 * Common base for every row kind the people list adapter displays.
 */
package app.people

import com.dravono.apps.core.ui.base.Identifiable

sealed class ListItem : Identifiable
