/*
 * Holds argument descriptors for the peopleViewFeaturedCards and onlinePeople fields, plus the
 * Core_EventPeopleListView type descriptor built with Core_EventViewInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

public class Core_EventPeopleListView() {
  public companion object {
    public val __peopleViewFeaturedCards_cursor: q_2 = q_2.a_2("cursor").a()

    public val __peopleViewFeaturedCards_sort: q_2 = q_2.a_2("sort").a()

    public val __peopleViewFeaturedCards_includeSelf: q_2 =
        q_2.a_2("includeSelf").a()

    /**
     * This is a separate object from the featured-cards cursor, even though both carry the name
     * "cursor".
     */
    public val __onlinePeople_cursor: q_2 = q_2.a_2("cursor").a()

    public val type: s0_2 = s0_2.a_2("Core_EventPeopleListView").b(listOf(Core_EventViewInterface.type)).a()
  }
}
