/*
 * Builds the selection tree for the event-open terms query. Core_event is looked up by the
 * "eventId" variable, and inside it both eventPerson and the userTerms list are selected. Each
 * leaf list pairs __typename with a type condition, so the fields of
 * UserTermAndConditionsResponseSelections and UserTermSelections merge in by type.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.UserTermAndConditionsResponseSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserTermSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_UserTerm
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object UserTermsAndResponsesForEventOpenQuerySelections {
    private val __eventPerson: List<z_2> = listOf(
        t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
        t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
        u_2.a_2("Core_EventPerson",
                listOf("Core_EventPerson")).
        c(UserTermAndConditionsResponseSelections.__root).a()
    )

    /**
     * Unlike __eventPerson, this list selects no id here, so term fields come only through the
     * UserTermSelections fragment.
     */
    private val __userTerms: List<z_2> = listOf(
        t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
        u_2.a_2("Core_UserTerm",
                listOf("Core_UserTerm")).
        c(UserTermSelections.__root).a()
    )

    /**
     * The userTerms argument is the fixed literal "ON_EVENT_OPENING" rather than a variable,
     * unlike eventId at the root, so callers cannot change the prompt location per request.
     */
    private val __Core_event: List<z_2> = listOf(
        t_2.a_2("eventPerson", Core_EventPerson.type).
        e(__eventPerson).c(),
        t_2.a_2("userTerms",
                v_2.a(v_2.b(Core_UserTerm.type))).
        a("userTermsAndCondition").
        b(listOf(
                p.a_2(Core_Event.__userTerms_promptLocation).
                b("ON_EVENT_OPENING").
                a()
        )).
        e(__userTerms).c()
    )

    val __root: List<z_2> = listOf(
        t_2.a_2("Core_event", v_2.b(Core_Event.type)).
        a("event").
        b(listOf(
                p.a_2(Query.__Core_event__id).
                b(b0_2("eventId")).
                a()
        )).
        e(__Core_event).c()
    )
}
