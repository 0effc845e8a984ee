/*
 * Joins holding a coloring with accepting a listener that receives one.
 */
package ui.list

interface ColoredListItem :
    Colorable,
    ColoringListenerHolder
