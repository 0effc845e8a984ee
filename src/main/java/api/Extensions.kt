package api

import com.google.gson.annotations.Expose

/** The `extensions` of an error in a GraphQL response body, as [HttpError] reads it: its error code. */
data class Extensions(
  @Expose
  val code: String?,
)
