/*
 * Common parent for field values: each pairs a definition with an isFilled flag.
 */
package app.customfield

sealed class CustomFieldDomainData {

    abstract val definition: CustomFieldDefinitionData

    abstract val isFilled: Boolean

}
