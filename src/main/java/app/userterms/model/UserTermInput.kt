/*
 * Holds whether the user accepted the term with the given id.
 */
package app.userterms.model

data class UserTermInput(val userTermId: String, val accepted: Boolean)
