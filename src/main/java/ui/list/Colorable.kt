/*
 * Exposes the AppColoring that an object is drawn with.
 */
package ui.list

import app.theme2.AppColoring

interface Colorable {
    val coloring: AppColoring
}
