/*
 * Describes a GraphQL query that reads one page of the caller's contacts within a single
 * community. The query object holds three values: the after cursor, the page size count and the
 * communityId. serializeVariables writes them through the generated variables adapter. The
 * response adapter turns the reply into Data, which wraps one ContactList whose contents come from
 * the shared Contacts fragment.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.ContactsAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ContactsAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.android.coreapi.selections.ContactsAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import graphql.types.GraphQLQuery
import graphql.types.Input
import json.JsonWriter2

/**
 * after maps to cursor.after, count to cursor.first and communityId to filter.communityId. Only
 * after may be left Absent, matching the document's String, Int! and ID! declarations.
 */
data class ContactsAtCommunityLevelQuery(
  val after: Input<String> = Input.Absent,
  val count: Int,
  val communityId: String
) : GraphQLQuery<ContactsAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      Adapters.obj(ContactsAtCommunityLevelQuery_ResponseAdapter.Data)

  override fun rootField(): FieldSelection = FieldSelection.Builder("data", Query.type)
      .selections(ContactsAtCommunityLevelQuerySelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates all JSON writing to the variables adapter. Changing the constructor parameters
    // requires that adapter to match.
    ContactsAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val contactList: ContactList
  ) : GraphQLQuery.Data

  /**
   * contacts is non-null, so every parsed ContactList must carry the Contacts fragment fields next
   * to its __typename.
   */
  data class ContactList(
    val __typename: String,
    val contacts: Contacts
  )

  companion object {
    const val OPERATION_ID: String =
        "233de4d844c571a3aa672e44066b65df92f351b0358b4847933cbda7dd1cdc00"

    /**
     * Contacts nodes are a union with different selections per type. Core_ConnectionContact
     * aliases _id to id and requests photoUrl twice, at ORIGINAL and SMALL sizes, under separate
     * aliases. Core_EventPerson adds connectionInfo and withEvent to BasicEventPersonInfo.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ContactsAtCommunityLevelQuery(\$after: String, \$count: Int!, \$communityId: ID!) { contactList: Core_listConnections(cursor: { after: \$after first: \$count } , filter: { communityId: \$communityId } ) { __typename ...Contacts } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { personFirstName: firstName personLastName: lastName jobTitle organization personPhotoUrl: photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) personUserInfo: userInfo { __typename ...UserInfo } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Contacts on Core_ContactsUnionConnection { pageInfo { __typename ...PageInfoBis } nodes { __typename ... on Core_ConnectionContact { __typename id: _id ...BasicPersonInfo createdAt(format: ISO8601) } ... on Core_EventPerson { __typename ...BasicEventPersonInfo connectionInfo { connectedAt } withEvent { event { _id } } } } }"

    const val OPERATION_NAME: String = "ContactsAtCommunityLevelQuery"
  }
}
