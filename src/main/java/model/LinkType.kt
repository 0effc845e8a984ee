/*
 * Names the kind of target a Link's id points to.
 */
package model

enum class LinkType {
    EVENT,
    COMMUNITY,
    EXHIBITOR,
    PLANNING,
}
