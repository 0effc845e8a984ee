/*
 * Builds FieldUpdater instances from a coroutine scope and a lambda that sends each value for one
 * person id to an update use case. There are two kinds: generic values are mapped through a
 * caller-supplied ProfileFieldUpdate builder, and FormField values go unchanged to the
 * custom-field use case.
 */
package com.dravono.apps.feature.editprofile.usecase.manager

import com.dravono.apps.feature.editprofile.usecase.EventPersonFieldUpdater
import com.dravono.apps.feature.editprofile.usecase.UpdateCustomFieldUseCase
import jalritec.FormField
import kotlinx.coroutines.CoroutineScope
import app.profile.ProfileFieldUpdate

class FieldUpdateManager(
    private val updateProfileFieldUseCase: EventPersonFieldUpdater,
) {

    fun <T> createFieldUpdater(
        scope: CoroutineScope,
        eventPersonId: String,
        createFieldUpdate: (T) -> ProfileFieldUpdate,
    ): FieldUpdater<T> {
        return FieldUpdater(scope) { value ->
            val fieldUpdate = createFieldUpdate(value)
            updateProfileFieldUseCase.updateEventPersonField(eventPersonId, fieldUpdate)
        }
    }

    fun createCustomFieldUpdater(
        scope: CoroutineScope,
        eventPersonId: String,
        updateCustomFieldUseCase: UpdateCustomFieldUseCase,
    ): FieldUpdater<FormField> {
        return FieldUpdater(scope) { customField ->
            updateCustomFieldUseCase.execute(eventPersonId, customField)
        }
    }
}
