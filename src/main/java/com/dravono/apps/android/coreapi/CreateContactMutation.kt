/*
 * Describes one GraphQL mutation that creates a contact in a community. It can optionally link the
 * contact to an image URL and an event, and it returns the created contact's details. The instance
 * holds the variable values. Serializing them is passed to the generated variables adapter, and
 * adapter() supplies the parser that turns the response into Data, whose single contact field may
 * be null. rootField() ties the root "data" field to the Mutation type and its generated
 * selections, and id(), document() and name() return the companion constants.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateContactMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionContact
import com.dravono.apps.android.coreapi.selections.CreateContactMutationSelections
import com.dravono.apps.android.coreapi.type.Core_PersonInput

/**
 * Only personData and communityId are required. Leaving imageUrl or eventId as Optional.Absent
 * omits that argument, so for example a contact created without an event sends only imageUrl (if
 * present), personData and communityId.
 */
data class CreateContactMutation(val imageUrl: Optional<String> = Optional.Absent, val personData: Core_PersonInput, val eventId: Optional<String> = Optional.Absent, val communityId: String) : Mutation<CreateContactMutation.Data> {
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
        // The flag and the scalar adapters are passed straight to the generated variables adapter,
        // so Core_PersonInput is written as a nested input object there.
        CreateContactMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    override fun adapter(): Adapter<Data> {
        return CreateContactMutation_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        // The root field is typed as the schema Mutation type, so the selections are applied to
        // the top-level data object of the mutation response.
        return CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
            .selections(CreateContactMutationSelections.__root)
            .build()
    }

    /**
     * contact is nullable, so a response whose contact is null still parses, and callers must
     * check for null before using connectionContact.
     */
    data class Data(val contact: Contact?) : Mutation.Data

    /**
     * The ConnectionContact fragment is read from the same JSON object as __typename.
     */
    data class Contact(val __typename: String, val connectionContact: ConnectionContact)

    companion object {
        /**
         * ConnectionContact combines PersonInterfaceFragment, Connection and PublicPersonBasics,
         * which in turn pull in SocialNetwork, PhoneNumber, Address, EventBasicInfo,
         * RegistrationSettings, BasicPersonInfo and UserInfo. Connection asks for at most 100
         * qualification events through first: 100. The dates are requested as ISO8601 text.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateContactMutation(\$imageUrl: String, \$personData: Core_PersonInput!, \$eventId: ID, \$communityId: ID!) { contact: Core_createContact(imageUrl: \$imageUrl, personData: \$personData, eventId: \$eventId, communityId: \$communityId) { __typename ...ConnectionContact } }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment PhoneNumber on Core_PhoneNumber { formattedNumber type }  fragment Address on Core_Address { street city type zipCode state country place }  fragment PersonInterfaceFragment on Core_PersonInterface { socialNetworks { __typename ...SocialNetwork } phoneNumbers { __typename ...PhoneNumber } email websiteUrl addresses { __typename ...Address } }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment Connection on Core_ConnectionInterface { note createdAt(format: ISO8601) event { id: _id title } community { id name } isScanned rating eventsForQualification(first: 100) { nodes { __typename ...EventBasicInfo } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { personFirstName: firstName personLastName: lastName jobTitle organization personPhotoUrl: photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) personUserInfo: userInfo { __typename ...UserInfo } }  fragment PublicPersonBasics on Core_PublicPersonInterface { __typename ...BasicPersonInfo biography }  fragment ConnectionContact on Core_ConnectionContact { __typename id: _id scannedCardUrl ...PersonInterfaceFragment ...Connection ...PublicPersonBasics }"

        const val OPERATION_ID: String =
                "0cc2c4f4094923785fbab348e693f0db3f2edf87f84328de110dfa4bfe7e5baa"

        /**
         * The value matches the operation name written in the document text.
         */
        @Suppress("unused")
        const val OPERATION_NAME: String = "CreateContactMutation"
    }
}
