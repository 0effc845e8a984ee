/*
 * Describes a GraphQL query that lists connections with no event filter, one page at a time, and
 * turns the reply into Data. document(), id() and name() return the companion constants, and
 * serializeVariables passes after and count to the variables adapter. adapter() and rootField()
 * supply the parser and selection tree for the result. The reply has the same shape as in
 * ContactsAtEventLevelQuery: Data holds a ContactList carrying the Contacts fragment.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ContactsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ContactsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.android.coreapi.selections.ContactsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

data class ContactsQuery(
  val after: v0<String> = v0.a_2.b,
  val count: Int
) : y0_2<ContactsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ContactsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): a_2<Data> = ContactsQuery_ResponseAdapter.Data.d()

  override fun rootField(): t_2 = t_2.a_2(
      "data",
      Query.type
  ).e(ContactsQuerySelections.__root).c()

  companion object {
    const val OPERATION_ID: String =
        "a78e803083d231a1c2e45bb8154855352a86ce4c6ece04a378689222162f1539"

    const val OPERATION_NAME: String = "ContactsQuery"

    // Here Core_listConnections takes only the cursor argument. The fragment definitions that
    // follow are the same text as in ContactsAtEventLevelQuery, and both queries decode into the
    // shared Contacts fragment type.
    val OPERATION_DOCUMENT: String = "query ContactsQuery(\$after: String, \$count: Int!) { contactList: Core_listConnections(cursor: { after: \$after first: \$count } ) { __typename ...Contacts } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { personFirstName: firstName personLastName: lastName jobTitle organization personPhotoUrl: photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) personUserInfo: userInfo { __typename ...UserInfo } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Contacts on Core_ContactsUnionConnection { pageInfo { __typename ...PageInfoBis } nodes { __typename ... on Core_ConnectionContact { __typename id: _id ...BasicPersonInfo createdAt(format: ISO8601) } ... on Core_EventPerson { __typename ...BasicEventPersonInfo connectionInfo { connectedAt } withEvent { event { _id } } } } }"
  }

  data class ContactList(
    val __typename: String,
    val contacts: Contacts
  )

  /**
   * Root of the parsed reply; its single field matches the contactList alias in the document.
   */
  data class Data(
    val contactList: ContactList
  ) : y0_2.a_2
}
