/*
 * Describes the query that loads the application's settings with no variables at all. In one
 * request it reads the branding colours, web domains and policy URLs, the ids of events, and the
 * communities with the __typename of each view plus a total count. Because the class holds no
 * properties, its equality is handled by hand and every instance stands for the same request.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ApplicationConfigQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.ApplicationConfigQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * The class has no constructor properties, so it is a plain class rather than a data class.
 */
class ApplicationConfigQuery : y0_2<ApplicationConfigQuery.Data> {
  /**
   * Any two instances are equal. Comparing ::class keeps an instance of a subclass from matching,
   * and null gives false.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Using the class's hash keeps hashCode consistent with the equality above: equal instances get
   * equal hashes.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ApplicationConfigQuerySelections.__root)
      .c()

  /**
   * The body is empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * The Data tree below is parsed by ApplicationConfigQuery_ResponseAdapter.Data.
   */
  override fun adapter(): a_2<Data> = b_2.d(ApplicationConfigQuery_ResponseAdapter.Data, false)

  data class View(
    val __typename: String
  )

  data class Contents(
    val views: List<View>
  )

  /**
   * Both the list and its items may be null, so each event id has to be read with null checks.
   */
  data class Events(
    val nodes: List<Node?>?
  )

  /**
   * config and communities are non-null while events may be null, matching the nullability used
   * when parsing.
   */
  data class Data(
    val config: Config,
    val events: Events?,
    val communities: Communities
  ) : y0_2.a_2

  data class Node(
    val _id: String
  )

  /**
   * Apart from id, every setting is nullable, so each colour, domain or URL may be missing and
   * callers need fallbacks.
   */
  data class Config(
    val id: String,
    val primaryColor: String?,
    val secondaryColor: String?,
    val textColor: String?,
    val teamWebDomain: String?,
    val appWebDomain: String?,
    val resourceCenterUrl: String?,
    val appSupportUrl: String?,
    val legalNoticeUrl: String?,
    val termsOfUseUrl: String?,
    val privacyPolicyUrl: String?,
    val cookiePolicyUrl: String?
  )

  /**
   * The 1 in Node1 keeps it apart from Node, the name the events list already uses.
   */
  data class Node1(
    val id: String,
    val contents: Contents?
  )

  /**
   * nodes is a non-null list with non-null items, unlike events.nodes.
   */
  data class Communities(
    val nodes: List<Node1>,
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "c8f6ee84eefbc2a2ee7a9ae433602f98c94f2e04e418a8cf7e194684ea095a97"

    /**
     * views is read for __typename alone, so the query only learns which kinds of view each
     * community has.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ApplicationConfigQuery { config: Core_application { id primaryColor secondaryColor textColor teamWebDomain appWebDomain resourceCenterUrl appSupportUrl legalNoticeUrl termsOfUseUrl privacyPolicyUrl cookiePolicyUrl } events: Core_events { nodes { _id } } communities: Core_communities { nodes { id contents { views { __typename } } } totalCount } }"

    const val OPERATION_NAME: String = "ApplicationConfigQuery"
  }
}
