/*
 * Lists three outcomes; no behavior is attached to them here.
 */
package feedback

enum class JoinOutcome { JOINED_VALUABLE, JOINED_NOT_VALUABLE, DIDNT_HAPPEN }
