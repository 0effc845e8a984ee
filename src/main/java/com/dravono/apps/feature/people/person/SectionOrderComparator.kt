/*
 * Orders person cards by ascending viewType, the same key updateQualificationState sorts by.
 */
package com.dravono.apps.feature.people.person

class SectionOrderComparator : Comparator<PersonCard> {
    override fun compare(a: PersonCard, b: PersonCard): Int = compareValues(a.viewType, b.viewType)
}
