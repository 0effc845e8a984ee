/*
 * Sealed root of the converted activity types, each exposing the shared base activity fields.
 */
package app.activity3

import app.activity.BaseActivityFields

sealed class ActivityData {
    abstract val baseFields: BaseActivityFields
}
