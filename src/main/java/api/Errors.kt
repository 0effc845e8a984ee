/*
 * Gson model for an error response body holding an optional list of HttpError entries.
 */
package api

import com.google.gson.annotations.Expose

data class Errors(
  @Expose
  val errors: List<HttpError>?
)
