package app.feedback

/**
 * Provides interface to store the state of event map feedback form API.
 */
interface MapFeedbackFormState {

  /**
   * Set response status.
   */
  fun setMapResponded(value: Boolean)

  /**
   * Number of map openings since the map feedback form was last seen.
   */
  fun getMapLaunchCount(): Long

  /**
   * Number of map openings since the map feedback form was last seen.
   */
  fun setMapLaunchCount(value: Long)

  /**
   * Whether the user responded to the survey.
   */
  fun isMapResponded(): Boolean

  /**
   * Set the last time when the map feedback form was presented to the user.
   * @param value time in epoch seconds, or null to indicate the form was never presented
   */
  fun setMapFormTime(value: Long?)

  /**
   * Get the last time when the map feedback form was presented to the user.
   * @return time in epoch seconds or null if the form was never presented
   */
  fun getMapFormTime(): Long?
}
