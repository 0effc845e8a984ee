/*
 * Pairs the user terms and term responses loaded for one event person id.
 */
package app.userterms.model

data class UserTermsAndResponsesForEventOpenData(val eventPersonId: String, val userTerms: List<UserTermsData>, val userTermResponses: List<UserTermsResponseData>)
