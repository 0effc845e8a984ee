/*
 * Builds the detail selection for a session at community level. It covers title and times,
 * bookmark and evaluation, userSpeaker, community, exhibitors, custom fields, roundtable,
 * documents, similar sessions and a page of attendees. Each nested object has its own private
 * list, and every list that names a type name adds __typename and delegates to a shared list. All
 * private lists appear above __root, and __attendees appears after its two parts, because the
 * object runs its initializers in declaration order and each one reads lists declared earlier.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Attendees
import com.dravono.apps.android.coreapi.type.Core_Bookmark
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Documents
import com.dravono.apps.android.coreapi.type.Core_Evaluation
import com.dravono.apps.android.coreapi.type.Core_ExhibitorList
import com.dravono.apps.android.coreapi.type.Core_Fields
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Roundtable
import com.dravono.apps.android.coreapi.type.Core_SimilarPlannings
import com.dravono.apps.android.coreapi.type.Core_UserSpeaker
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionDetailsCommunityLevelFragmentSelections {
  /**
   * Bookmark flags, both built with GraphQLString.
   */
  private val __bookmark: List<z_2> = listOf(
    t_2.a_2("isBookmarked", GraphQLString.type).c(),
    t_2.a_2("canBookmark", GraphQLString.type).c()
  )

  private val __userSpeaker: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c()
  )

  /**
   * Community id and slug. SessionBasicInfoWithCommunitySelections asks for id alone.
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c()
  )

  private val __evaluation: List<z_2> = listOf(
    t_2.a_2("grade", GraphQLString.type).c(),
    t_2.a_2("comment", GraphQLString.type).c()
  )

  /**
   * Exhibitors use BasicExhibitorInfoSelections, whereas the event-level details use
   * BasicEventExhibitorInfoSelections.
   */
  private val __exhibitorList: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicExhibitorInfoSelections.__root).a()
  )

  /**
   * Custom fields name all eleven Core_FieldUnion type names and delegate to
   * SimpleFieldUnionSelections.__root, which repeats the same eleven names before handing on to
   * FieldUnionSelections. The lists have to change together to stay in step.
   */
  private val __fields: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldUnion", listOf("Core_DateField", "Core_LongTextField", "Core_MediaField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_NumberField", "Core_SelectField", "Core_SimpleTextField", "Core_TextField", "Core_TreeField", "Core_UrlField")).c(SimpleFieldUnionSelections.__root).a()
  )

  private val __roundtable: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_RoundtableComponent", listOf("Core_RoundtableComponent")).c(RoundtableComponentSelections.__root).a()
  )

  private val __documents: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Document", listOf("Core_Document")).c(DocumentSelections.__root).a()
  )

  /**
   * Similar sessions reuse SessionBasicInfoWithCommunitySelections, which keeps them at community
   * level like this list.
   */
  private val __similarPlannings: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithCommunitySelections.__root).a()
  )

  /**
   * Attendee paging info comes from PageInfoBisSelections under the Core_PageInfo type name.
   */
  private val __attendees_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * Each attendee node takes BasicEventPersonInfoSelections under the Core_EventPerson type name.
   */
  private val __attendees_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  /**
   * Attendee block with totalCount, pageInfo and nodes. It is declared after __attendees_pageInfo
   * and __attendees_nodes because it reads both.
   */
  private val __attendees: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__attendees_pageInfo).c(),
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__attendees_nodes).c()
  )

  /**
   * Unlike the event-level root, this one has no __typename or summary entry and adds community.
   * Like it, beginsAt and endsAt carry no ISO8601 entry, unlike the basic-info session lists.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("title", GraphQLString.type).c(),
    t_2.a_2("beginsAt", GraphQLString.type).c(),
    t_2.a_2("endsAt", GraphQLString.type).c(),
    t_2.a_2("bookmark", Core_Bookmark.type).e(__bookmark).c(),
    t_2.a_2("userSpeaker", Core_UserSpeaker.type).e(__userSpeaker).c(),
    t_2.a_2("community", Core_Community.type).e(__community).c(),
    t_2.a_2("visibleToTheGuest", GraphQLString.type).c(),
    t_2.a_2("evaluation", Core_Evaluation.type).e(__evaluation).c(),
    t_2.a_2("exhibitorList", v_2.a(Core_ExhibitorList.type)).e(__exhibitorList).c(),
    t_2.a_2("fields", v_2.a(Core_Fields.type)).e(__fields).c(),
    t_2.a_2("roundtable", Core_Roundtable.type).e(__roundtable).c(),
    t_2.a_2("totalAttendees", GraphQLString.type).c(),
    t_2.a_2("documents", v_2.a(Core_Documents.type)).e(__documents).c(),
    t_2.a_2("similarPlannings", v_2.a(Core_SimilarPlannings.type)).e(__similarPlannings).c(),
    t_2.a_2("attendees", Core_Attendees.type).e(__attendees).c()
  )
}
