/*
 * Maps each UserTermInput to the backend Core_UserTermInput. It copies userTermId and passes
 * accepted through v0.c_2, and the output keeps the input's order and size.
 */
package com.dravono.apps.core.data.repository.userterm

import com.dravono.apps.android.coreapi.type.Core_UserTermInput
import app.userterms.model.UserTermInput
import graphql.types.v0

internal class CoreUserTermInputConverter {

    fun toCoreUserTermInputs(userTermsInput: List<UserTermInput>): List<Core_UserTermInput> {
        return userTermsInput.map { input ->
            Core_UserTermInput(
                userTermId = input.userTermId,
                accepted = v0.c_2(input.accepted)
            )
        }
    }
}
