/*
 * Builds a GraphQL mutation that submits a Core_ScanBadgeInput and reads back an error code and an
 * optional person profile. serializeVariables passes the whole instance to the generated variables
 * adapter, which writes it as $input. The response adapter from adapter() builds the nested Data,
 * Result and Profile classes. rootField() roots the selection tree at a field named data of the
 * Mutation type.
 */
package com.dravono.apps.android.coreapi

import json.JsonWriter2
import com.dravono.apps.android.coreapi.adapter.ScanBadgeMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ScanBadgeMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.selections.ScanBadgeMutationSelections
import com.dravono.apps.android.coreapi.type.Core_ScanBadgeInput
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.android.coreapi.type.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import com.apollographql.apollo.api.obj

data class ScanBadgeMutation(
    val input: Core_ScanBadgeInput,
) : com.apollographql.apollo.api.Mutation<ScanBadgeMutation.Data> {

    companion object {
        const val OPERATION_ID = "99b480a6b2df849d6a42f44defe18625c7871bc8d77bf69e4c7db0a724682be1"
        const val OPERATION_NAME = "ScanBadgeMutation"
        /**
         * The document also defines UserInfo and Aggregation because BasicEventPersonInfo spreads
         * both, and GraphQL requires every spread fragment to be defined in the same document.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ScanBadgeMutation(\$input: Core_ScanBadgeInput!) { result: Core_scanBadge(input: \$input) { errorCode profile { __typename ...BasicEventPersonInfo } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }"
    }

    data class Data(
        val result: Result,
    ) : com.apollographql.apollo.api.Mutation.Data

    /**
     * Both fields are nullable, so callers must handle a result where errorCode, profile or both
     * are absent, even though result itself is non-null.
     */
    data class Result(
        val errorCode: Core_ScanCodeError?,
        val profile: Profile?,
    )

    /**
     * __typename is requested next to the fragment spread so the concrete type is known. The
     * fragment's fields are kept together in basicEventPersonInfo rather than copied here.
     */
    data class Profile(
        val __typename: String,
        val basicEventPersonInfo: BasicEventPersonInfo,
    )

    override fun adapter(): Adapter<Data> = ScanBadgeMutation_ResponseAdapter.Data.obj()
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun rootField(): FieldSelection = FieldSelection
        .Builder("data", Mutation.type)
        .selections(ScanBadgeMutationSelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = ScanBadgeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
}
