/*
 * Enumerates the profile fields that can be marked editable, from address through website.
 */
package app.connection2

enum class EditableProfileField {
    ADDRESS,
    BIOGRAPHY,
    COMPANY,
    EMAIL,
    FIRST_NAME,
    JOB_TITLE,
    LAST_NAME,
    PHONE_NUMBERS,
    PROFILE_PICTURE,
    SOCIAL_NETWORKS,
    WEBSITE;
}
