/*
 * Translates the API's list of editable community profile fields into the app's own
 * EditableProfileField values, one constant to its same-named counterpart, keeping the input
 * order.
 */
package app.connection2

import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField

class EditableProfileFieldConverter {

    fun convert(fields: List<Core_EditableCommunityProfileField>): List<EditableProfileField> {
        return fields.mapNotNull {
            // Because this when is the lambda's result, it must cover every API constant, so a
            // constant added to the API enum needs a branch here before this compiles.
            when (it) {
                Core_EditableCommunityProfileField.PROFILE_PICTURE -> EditableProfileField.PROFILE_PICTURE
                Core_EditableCommunityProfileField.FIRST_NAME -> EditableProfileField.FIRST_NAME
                Core_EditableCommunityProfileField.LAST_NAME -> EditableProfileField.LAST_NAME
                Core_EditableCommunityProfileField.JOB_TITLE -> EditableProfileField.JOB_TITLE
                Core_EditableCommunityProfileField.COMPANY -> EditableProfileField.COMPANY
                Core_EditableCommunityProfileField.BIOGRAPHY -> EditableProfileField.BIOGRAPHY
                Core_EditableCommunityProfileField.EMAIL -> EditableProfileField.EMAIL
                Core_EditableCommunityProfileField.ADDRESS -> EditableProfileField.ADDRESS
                Core_EditableCommunityProfileField.PHONE_NUMBERS -> EditableProfileField.PHONE_NUMBERS
                Core_EditableCommunityProfileField.SOCIAL_NETWORKS -> EditableProfileField.SOCIAL_NETWORKS
                Core_EditableCommunityProfileField.WEBSITE -> EditableProfileField.WEBSITE
                // The API's placeholder for unrecognised values maps to null and mapNotNull drops
                // it, so [PROFILE_PICTURE, UNKNOWN__, EMAIL] becomes [PROFILE_PICTURE, EMAIL].
                Core_EditableCommunityProfileField.UNKNOWN__ -> null
            }
        }
    }
}
