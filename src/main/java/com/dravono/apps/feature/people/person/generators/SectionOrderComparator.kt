/*
 * Orders person cards ascending by viewType; equal view types compare as zero.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.PersonCard

internal class SectionOrderComparator : Comparator<PersonCard> {

    override fun compare(o1: PersonCard, o2: PersonCard): Int =
        compareValues(o1.viewType, o2.viewType)

}
