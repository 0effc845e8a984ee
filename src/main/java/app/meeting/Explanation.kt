/*
 * Groups shared event names, keywords and people in common.
 */
package app.meeting

data class Explanation(
    val commonEventNames: List<String>,
    val keywords: List<String>,
    val peopleInCommon: List<PersonName>,
)
