package api

/**
 * Implementations must supply both tokens as non-null strings.
 */
interface Tokens {
  val accessToken: String?
  val refreshToken: String?
}
