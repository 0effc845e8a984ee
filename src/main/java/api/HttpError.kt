/*
 * Gson model of one error entry, with an unauthorized check.
 */
package api

import com.google.gson.annotations.Expose

data class HttpError(
  @Expose
  val statusCode: Int?,

  @Expose
  val extensions: Extensions?,
) {
  /**
   * Returns true for status 401 or for an INVALID_CREDENTIAL extension code; null fields never
   * match.
   */
  fun isUnauthorized() =
    statusCode == 401 || extensions?.code == "INVALID_CREDENTIAL"
}
