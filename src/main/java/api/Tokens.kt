package api

/**
 * Either token is null when there is none (no session, or a refresh that failed).
 */
interface Tokens {
  val accessToken: String?
  val refreshToken: String?
}
