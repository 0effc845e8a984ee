/*
 * Builds the basic-info selection for a Core_Planning session.
 * SessionBasicInfoWithCommunitySelections, SessionBasicInfoWithEventSelections and
 * SessionDetailsWithAgendaConflictSelections all spread it. Most nested object entries add
 * __typename and delegate to a shared list; only firstSpeakers and groupBy spell out their entries
 * inline. Every private list is declared above __root because __root reads them while the object
 * initializes.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_Categories
import com.dravono.apps.android.coreapi.type.Core_FirstSpeakers
import com.dravono.apps.android.coreapi.type.Core_GroupBy
import com.dravono.apps.android.coreapi.type.Core_LiveStream
import com.dravono.apps.android.coreapi.type.Core_OnDemand
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PreRecorded
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionBasicInfoSelections {
  /**
   * Each category is narrowed to the Core_LabelString type name and takes
   * CategorySelections.__root.
   */
  private val __categories: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_LabelString", listOf("Core_LabelString")).c(CategorySelections.__root).a()
  )

  /**
   * Name and organization entries for each listed speaker. How many speakers are listed is tied to
   * the number 6 given on firstSpeakers in __root.
   */
  private val __firstSpeakers: List<z_2> = listOf(
    t_2.a_2("firstName", GraphQLString.type).c(),
    t_2.a_2("lastName", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c()
  )

  /**
   * The preRecorded, liveStream and onDemand lists share one pattern: __typename plus a single
   * component type name that delegates to that component's own shared list.
   */
  private val __preRecorded: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PreRecordedComponent", listOf("Core_PreRecordedComponent")).c(PreRecordedComponentSelections.__root).a()
  )

  private val __liveStream: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_LiveStreamComponent", listOf("Core_LiveStreamComponent")).c(LiveStreamComponentSelections.__root).a()
  )

  private val __onDemand: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_OnDemandComponent", listOf("Core_OnDemandComponent")).c(OnDemandComponentSelections.__root).a()
  )

  private val __groupBy: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c()
  )

  /**
   * Aggregation delegates to AggregationSelections.__root under the Core_Aggregation type name.
   */
  private val __aggregation: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Aggregation", listOf("Core_Aggregation")).c(AggregationSelections.__root).a()
  )

  /**
   * firstSpeakers carries an entry built from Core_Planning.__firstSpeakers_size and the number 6,
   * and maxSeats also carries the string maxSeatsPerEvent. totalAttendees is built with
   * GraphQLInt, while maxSeats and remainingSeats use GraphQLString.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("categories", v_2.a(Core_Categories.type)).e(__categories).c(),
    t_2.a_2("place", GraphQLString.type).c(),
    t_2.a_2("type", GraphQLString.type).c(),
    t_2.a_2("firstSpeakers", v_2.a(Core_FirstSpeakers.type)).b(listOf(p.a_2(Core_Planning.__firstSpeakers_size).b(6).a())).e(__firstSpeakers).c(),
    t_2.a_2("maxSeats", GraphQLString.type).a("maxSeatsPerEvent").c(),
    t_2.a_2("htmlDescription", GraphQLString.type).c(),
    t_2.a_2("totalAttendees", GraphQLInt.type).c(),
    t_2.a_2("remainingSeats", GraphQLString.type).c(),
    t_2.a_2("bannerUrl", GraphQLString.type).c(),
    t_2.a_2("preRecorded", Core_PreRecorded.type).e(__preRecorded).c(),
    t_2.a_2("liveStream", Core_LiveStream.type).e(__liveStream).c(),
    t_2.a_2("onDemand", Core_OnDemand.type).e(__onDemand).c(),
    t_2.a_2("groupBy", Core_GroupBy.type).e(__groupBy).c(),
    t_2.a_2("aggregation", Core_Aggregation.type).e(__aggregation).c(),
    t_2.a_2("format", GraphQLString.type).c()
  )
}
