package app.feedback

/**
 * Provides interface to store the state of general feedback form API.
 */
interface GeneralFeedbackFormState {

  /**
   * Number of app launches since the general feedback form was last seen.
   */
  fun setGeneralLaunchCount(value: Long)

  /**
   * Number of app launches since the general feedback form was last seen.
   */
  fun getGeneralLaunchCount(): Long

  /**
   * Whether the user already responded to the form.
   */
  fun isGeneralResponded(): Boolean

  /**
   * Set response status.
   */
  fun setGeneralResponded(value: Boolean)

  /**
   * Set the last time when the general feedback form was presented to the user.
   * @param value time in epoch seconds, or null to indicate the form was never presented
   */
  fun setGeneralFormTime(value: Long?)

  /**
   * Get the last time when the general feedback form was presented to the user.
   * @return time in epoch seconds or null if the form was never presented
   */
  fun getGeneralFormTime(): Long?
}
