/*
 * Describes one user term and whether accepting it is required.
 */
package app.userterms.model

data class UserTermsData(val id: String, val description: String, val isRequired: Boolean)
