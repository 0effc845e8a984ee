/*
 * Gathers, in one GraphQL request built from two IDs, an exhibitor's own data and up to three
 * sessions in the LIVE_STREAM, PHYSICAL, PRE_RECORDED and ROUNDTABLE formats. It also asks for up
 * to three ON_DEMAND sessions and up to three community profiles filtered by the exhibitor ID. The
 * class returns its companion constants from id(), document() and name(), and builds the root
 * field from ExhibitorAtCommunityLevelQuerySelections.__root. Both variables are written through
 * ExhibitorAtCommunityLevelQuery_VariablesAdapter, and the reply is read through
 * ExhibitorAtCommunityLevelQuery_ResponseAdapter.Data. Each nested class mirrors one selection set
 * and holds fragment data in a property named after the fragment.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExhibitorAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExhibitorAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * exhibitorId feeds Core_exhibitor, both Core_exhibitorPlannings calls and the profiles filter,
 * while communityId is used only by Core_community. Both are declared ID!, hence the non-null
 * Strings. Swapping the two arguments still compiles, since both have the same type.
 */
data class ExhibitorAtCommunityLevelQuery(
  val exhibitorId: String,
  val communityId: String
) : y0_2<ExhibitorAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExhibitorAtCommunityLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ExhibitorAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ExhibitorAtCommunityLevelQuery_ResponseAdapter.Data, false)

  /**
   * All four properties are nullable, one per alias in the document, so each must be checked on
   * its own. A null exhibitorCommunityMembers says nothing about whether exhibitor is present.
   */
  data class Data(
    val exhibitor: Exhibitor?,
    val program: Program?,
    val onDemand: OnDemand?,
    val exhibitorCommunityMembers: ExhibitorCommunityMembers?
  ) : y0_2.a_2

  /**
   * ExhibitorWithCommunity spreads ExhibitorData, which spreads BasicExhibitorInfo. This one
   * property therefore stands for the exhibitor's documents, fields and products as well as the
   * contact and basic info selected through those fragments.
   */
  data class Exhibitor(
    val __typename: String,
    val exhibitorWithCommunity: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity
  )

  /**
   * Program and OnDemand read the same root field with the same fragment and differ only in the
   * format filter. The aliases program and onDemand let the document request
   * Core_exhibitorPlannings twice with different arguments. Without them, the two uses would share
   * one response key.
   */
  data class Program(
    val __typename: String,
    val basicEdgeListPlanningWithCommunity: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity
  )

  data class OnDemand(
    val __typename: String,
    val basicEdgeListPlanningWithCommunity: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity
  )

  /**
   * profiles is nullable apart from the community itself, so a present community may still carry
   * no profile list.
   */
  data class ExhibitorCommunityMembers(
    val profiles: Profiles?
  )

  /**
   * Requested with cursor {first: 3}, so nodes is a short first page while totalCount counts every
   * matching member. With 10 members, for example, nodes holds at most 3 entries, totalCount is
   * 10, and pageInfo tells whether more pages follow.
   */
  data class Profiles(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Each node is a Core_EventPerson carried through BasicEventPersonInfo. Besides names, jobTitle
   * and photoUrl, that fragment includes userInfo and aggregation data.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
  )

  /**
   * Uses PageInfoBis on Core_PageInfo, with startCursor and endCursor. The planning lists instead
   * use the PageInfo fragment on Core_PageInfoType, with totalEdges and nextCursor. Paging through
   * members and paging through sessions therefore read different fields.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "858151ceb38f4d8a53c9cdc2afe33b9882f180230d64b343ac4f841ea75fbe8a"

    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorAtCommunityLevelQuery(${'$'}exhibitorId: ID!, ${'$'}communityId: ID!) { exhibitor: Core_exhibitor(_id: ${'$'}exhibitorId) { __typename ...ExhibitorWithCommunity } program: Core_exhibitorPlannings(_exhibitorId: ${'$'}exhibitorId, filters: [{formats: [LIVE_STREAM, PHYSICAL, PRE_RECORDED, ROUNDTABLE]}], first: 3) { __typename ...BasicEdgeListPlanningWithCommunity } onDemand: Core_exhibitorPlannings(_exhibitorId: ${'$'}exhibitorId, filters: [{formats: [ON_DEMAND]}], first: 3) { __typename ...BasicEdgeListPlanningWithCommunity } exhibitorCommunityMembers: Core_community(id: ${'$'}communityId) { profiles(cursor: {first: 3}, filter: {shouldBeMemberOfBravano: [${'$'}exhibitorId]}) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment ExhibitorWithCommunity on Core_Exhibitor { __typename ...ExhibitorData documents { __typename ...Document } fields { __typename ...SimpleFieldUnion } products { subcategories(skip: 0, take: 10) { categories { category { __typename ...ProductCategory } products(recursive: true, take: 10) { __typename ...ProductBasicInfo } productCount } } } }  fragment ExhibitorData on Core_Exhibitor { __typename htmlDescription canTalkTo socialNetworks { __typename ...SocialNetwork } phoneNumbers { formattedNumber } address { __typename ...Address } websiteUrl banner { __typename ...BannerFragment } email visibleToTheGuest ...BasicExhibitorInfo }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment Address on Core_Address { street city type zipCode state country place }  fragment BannerFragment on Core_Banner { imageUrl embeddedVideo { __typename ...EmbeddedVideoUnion } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment Document on Core_Document { id name url description type }  fragment SimpleFieldUnion on Core_FieldUnion { __typename ...FieldUnion }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...MultipleTextField ...MediaField ...TreeField ...SelectField ...MultipleSelectField }  fragment NumberField on Core_NumberField { value { __typename ...NumberFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment NumberFieldValue on Core_NumberFieldValue { id number }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment DateField on Core_DateField { value { __typename ...DateFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment DateFieldValue on Core_DateFieldValue { id date }  fragment UrlField on Core_UrlField { value { __typename ...UrlFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment UrlFieldValue on Core_UrlFieldValue { id url }  fragment TextField on Core_TextField { value { __typename ...TextFieldValue } definition { __typename ...TextFieldDefinition } }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextField on Core_LongTextField { value { __typename ...LongTextFieldValue } definition { __typename ...LongTextFieldDefinition } }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment MultipleTextField on Core_MultipleTextField { values { __typename ...TextFieldValue } definition { __typename ...MultipleTextFieldDefinition } }  fragment MultipleTextFieldDefinition on Core_MultipleTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters maxChoices }  fragment MediaField on Core_MediaField { value { __typename ...MediaFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment MediaFieldValue on Core_MediaFieldValue { id url mimeType fileName }  fragment TreeField on Core_TreeField { values { __typename ...TreeFieldValue } definition { __typename ...BaseFieldDefinition maxChoices } }  fragment TreeFieldValue on Core_TreeFieldValue { id path { value text } }  fragment SelectField on Core_SelectField { value { __typename ...SelectFieldValue } definition { __typename ...SelectFieldDefinition } }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment MultipleSelectField on Core_MultipleSelectField { values { __typename ...SelectFieldValue } definition { __typename ...MultipleSelectFieldDefinition } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicEdgeListPlanningWithCommunity on Core_EdgeListPlanning { nodes { __typename ...SessionBasicInfoWithCommunity } pageInfo { __typename ...PageInfo } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment SessionBasicInfoWithCommunity on Core_Planning { __typename ...SessionBasicInfo title community { id } bookmark { isBookmarked canBookmark } evaluation { grade comment } exhibitorList { __typename ...BasicExhibitorInfo } beginsAt(format: ISO8601) endsAt(format: ISO8601) }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "ExhibitorAtCommunityLevelQuery"
  }
}
