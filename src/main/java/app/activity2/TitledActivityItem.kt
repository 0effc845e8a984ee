/*
 * Extends activity items with a title and optional details shown alongside them.
 */
package app.activity2

interface TitledActivityItem : ActivityItem {
    val title: String
    val details: String?
}
