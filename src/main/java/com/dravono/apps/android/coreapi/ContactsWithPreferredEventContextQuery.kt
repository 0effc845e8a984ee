/*
 * Describes one GraphQL query that fetches one page of contacts, filtered by a preferred event.
 * The page position comes from an optional cursor and a required page size. The instance holds the
 * variable values. Variable serialization is passed to the generated variables adapter, and
 * adapter() supplies the parser that turns the response into Data. rootField() ties the root
 * "data" field to the generated selection tree, and the other methods return the companion
 * constants that identify the operation.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ContactsWithPreferredEventContextQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ContactsWithPreferredEventContextQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.android.coreapi.selections.ContactsWithPreferredEventContextQuerySelections

/**
 * In the document, after feeds cursor.after, count feeds cursor.first, and preferredEventId feeds
 * filter.preferredEventContext. Leaving after as Optional.Absent asks for the first page. For a
 * later page, pass the endCursor read from the previous response's pageInfo.
 */
data class ContactsWithPreferredEventContextQuery(val after: Optional<String> = Optional.Absent, val count: Int, val preferredEventId: String) : Query<ContactsWithPreferredEventContextQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        // The withDefaultValues flag is passed through unchanged, so this method adds no
        // serialization logic of its own.
        ContactsWithPreferredEventContextQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the Data adapter as an object adapter so it reads the whole JSON object for
        // "data".
        return ContactsWithPreferredEventContextQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        // The root is named "data" and typed as the schema Query type, so the generated selections
        // are read from the response's top-level data object.
        return CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(ContactsWithPreferredEventContextQuerySelections.__root).build()
    }

    data class Data(val contactList: ContactList) : Query.Data

    /**
     * __typename and the Contacts fragment are read from the same JSON object, the aliased
     * Core_listConnections result.
     */
    data class ContactList(val __typename: String, val contacts: Contacts)

    companion object {
        /**
         * The text bundles every fragment the query reaches, directly or through other fragments:
         * Contacts, PageInfoBis, BasicPersonInfo, UserInfo, BasicEventPersonInfo and Aggregation.
         * Aliases such as contactList, personFirstName and id: _id are the names the response
         * uses.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ContactsWithPreferredEventContextQuery(\$after: String, \$count: Int!, \$preferredEventId: ID!) { contactList: Core_listConnections(cursor: { after: \$after first: \$count } , filter: { preferredEventContext: \$preferredEventId } ) { __typename ...Contacts } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { personFirstName: firstName personLastName: lastName jobTitle organization personPhotoUrl: photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) personUserInfo: userInfo { __typename ...UserInfo } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Contacts on Core_ContactsUnionConnection { pageInfo { __typename ...PageInfoBis } nodes { __typename ... on Core_ConnectionContact { __typename id: _id ...BasicPersonInfo createdAt(format: ISO8601) } ... on Core_EventPerson { __typename ...BasicEventPersonInfo connectionInfo { connectedAt } withEvent { event { _id } } } } }"

        const val OPERATION_ID: String =
                "c2a76f974819d8ef9b3828a385d6d9249abbd01a37bfbd201ff749acbc9b9d74"

        @Suppress("unused")
        const val OPERATION_NAME: String = "ContactsWithPreferredEventContextQuery"
    }
}
