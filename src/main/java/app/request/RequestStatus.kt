/*
 * Lists the request states used in the domain layer.
 */
package app.request

/**
 * This enum has no unknown member; an unmapped status is represented as null.
 */
enum class RequestStatus {
  ACCEPTED,
  DECLINED,
  PENDING,
  CANCELED,
  EXPIRED
}
