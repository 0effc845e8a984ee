/*
 * Records one response to a user term, with an optional last update time.
 */
package app.userterms.model

import java.time.ZonedDateTime

data class UserTermsResponseData(val accepted: Boolean, val lastUpdatedDate: ZonedDateTime?, val userTermId: String)
