/*
 * Each subclass names one profile field and carries its new value.
 */
package app.profile

/**
 * A field update action for a person's profile.
 */
sealed class ProfileFieldUpdate {
  data class PhotoUrl(val value: String?): ProfileFieldUpdate()
  /**
   * First and last name take non-null values, while the other four fields accept null.
   */
  data class FirstName(val value: String): ProfileFieldUpdate()
  data class LastName(val value: String): ProfileFieldUpdate()
  data class Biography(val value: String?): ProfileFieldUpdate()
  data class JobTitle(val value: String?): ProfileFieldUpdate()
  data class Organization(val value: String?): ProfileFieldUpdate()
}
