/*
 * Defines the full GraphQL query for one connection, keyed by connectionId, that splits the
 * Core_connection union into its two concrete types. A Core_ConnectionContact reply matches the
 * branch held in onCore_ConnectionContact with the ConnectionContact fragment. A
 * Core_ConnectionUser reply matches the branch held in onCore_ConnectionUser with the
 * ConnectionUser fragment. The document carries every fragment those two pull in, from contact
 * details and events to pending requests.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ConnectionQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ConnectionQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionContact
import com.dravono.apps.android.coreapi.fragment.ConnectionUser
import com.dravono.apps.android.coreapi.selections.ConnectionQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Equality and hashing come from connectionId alone.
 */
data class ConnectionQuery(
  val connectionId: String
) : y0_2<ConnectionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ConnectionQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Writes connectionId through the generated adapter.
    ConnectionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ConnectionQuery_ResponseAdapter.Data, false)

  /**
   * connection is nullable, so a null Core_connection result can be held.
   */
  data class Data(
    val connection: Connection?
  ) : y0_2.a_2

  /**
   * Both branch holders are nullable because the document selects each only `... on` its own type.
   * For any one reply, the branch for the other type has no data, and the outer __typename tells
   * which branch applies.
   */
  data class Connection(
    val __typename: String,
    val onCore_ConnectionContact: OnCore_ConnectionContact?,
    val onCore_ConnectionUser: OnCore_ConnectionUser?
  )

  /**
   * Wraps the ConnectionContact fragment, which combines PersonInterfaceFragment, Connection and
   * PublicPersonBasics with id and scannedCardUrl.
   */
  data class OnCore_ConnectionContact(
    val __typename: String,
    val connectionContact: ConnectionContact
  )

  /**
   * Wraps the ConnectionUser fragment, which combines PersonInterfaceFragment, Connection and
   * PublicUser; PublicUser adds pendingRequests and socialNetworks.
   */
  data class OnCore_ConnectionUser(
    val __typename: String,
    val connectionUser: ConnectionUser
  )

  companion object {
    const val OPERATION_ID: String =
        "b4e58ceac7a9fabce4e7685355417ac50445949803e2556b85dafaec052933bf"

    /**
     * Dates are requested with format: ISO8601. photoUrl is requested twice, with sizes ORIGINAL
     * and SMALL, under different aliases, as GraphQL requires when one field is fetched with
     * different arguments. eventsForQualification is capped at first: 100, and the Request
     * fragment selects data only for Core_ConnectionRequestReceived. Fragment order in the string
     * does not matter. Every fragment reachable from the two branch spreads must stay in the
     * string, or the document is invalid.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ConnectionQuery(${'$'}connectionId: ID!) { connection: Core_connection(connectionId: ${'$'}connectionId) { __typename ... on Core_ConnectionContact { __typename ...ConnectionContact } ... on Core_ConnectionUser { __typename ...ConnectionUser } } }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment PhoneNumber on Core_PhoneNumber { formattedNumber type }  fragment Address on Core_Address { street city type zipCode state country place }  fragment PersonInterfaceFragment on Core_PersonInterface { socialNetworks { __typename ...SocialNetwork } phoneNumbers { __typename ...PhoneNumber } email websiteUrl addresses { __typename ...Address } }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment Connection on Core_ConnectionInterface { note createdAt(format: ISO8601) event { id: _id title } community { id name } isScanned rating eventsForQualification(first: 100) { nodes { __typename ...EventBasicInfo } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { personFirstName: firstName personLastName: lastName jobTitle organization personPhotoUrl: photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) personUserInfo: userInfo { __typename ...UserInfo } }  fragment PublicPersonBasics on Core_PublicPersonInterface { __typename ...BasicPersonInfo biography }  fragment ConnectionContact on Core_ConnectionContact { __typename id: _id scannedCardUrl ...PersonInterfaceFragment ...Connection ...PublicPersonBasics }  fragment BasicUserInfo on Core_ConnectionUser { id: _id firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment PublicUserBasics on Core_ConnectionUser { __typename ...BasicUserInfo biography }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment Request on Core_Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment PublicUser on Core_ConnectionUser { id: _id ...PublicUserBasics pendingRequests { __typename ...Request } socialNetworks { __typename ...SocialNetwork } }  fragment ConnectionUser on Core_ConnectionUser { __typename ...PersonInterfaceFragment ...Connection ...PublicUser }"

    const val OPERATION_NAME: String = "ConnectionQuery"
  }
}
