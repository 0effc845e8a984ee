package api

import com.google.gson.annotations.Expose

/** The extensions of a GraphQL error: the error's code. */
data class Extensions(
  @Expose
  val code: String?,
)
