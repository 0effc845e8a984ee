/*
 * Persists the general and map feedback-form state in SharedPreferences through property
 * delegates, with one key per value. Each setter assigns its delegated property and each getter
 * reads it back. Nullable times are stored as -1 and any negative stored value reads back as null,
 * so no separate flag is needed to tell whether a form was ever shown.
 */
package app.feedback

import android.content.SharedPreferences
import preferencedelegates.booleanPreference
import preferencedelegates.longPreference

class FeedbackFormPreferences(private val preferences: SharedPreferences) : FeedbackFormStore {

  // A negative stored time means that no time was saved.
  private fun Long.toNullableTime(): Long? = if (this < 0) null else this

  /**
   * Both times default to -1, which toNullableTime turns into null, so before any write both forms
   * report that they were never shown.
   */
  private var _timeMapFormWasLastShownInEpochSeconds by preferences.longPreference(KEY_MAP_TIME, -1)
  private var _timeTheFormWasLastShownInEpochSeconds by preferences.longPreference(KEY_TIME, -1)
  private var userRespondedToGeneralAppNpsForm by preferences.booleanPreference(KEY_RESPONDED, false)
  /**
   * Both counters default to 0; this class never increments them, so callers read a count and
   * write back the new value.
   */
  private var numberOfLaunchesSinceGeneralFeedbackFormLastSeen by preferences.longPreference(KEY_LAUNCH_COUNT, 0)
  private var userRespondedToMapNpsForm by preferences.booleanPreference(KEY_MAP_RESPONDED, false)
  private var numberOfMapOpeningsSinceMapFeedbackFormLastSeen by preferences.longPreference(KEY_MAP_LAUNCH_COUNT, 0)

  override fun setMapResponded(value: Boolean) {
    userRespondedToMapNpsForm = value
  }

  override fun setGeneralLaunchCount(value: Long) {
    numberOfLaunchesSinceGeneralFeedbackFormLastSeen = value
  }

  override fun getGeneralLaunchCount(): Long {
    return numberOfLaunchesSinceGeneralFeedbackFormLastSeen
  }

  override fun isGeneralResponded(): Boolean {
    return userRespondedToGeneralAppNpsForm
  }

  override fun setGeneralResponded(value: Boolean) {
    userRespondedToGeneralAppNpsForm = value
  }

  override fun setGeneralFormTime(value: Long?) {
    // Null is written as -1; because any negative value reads back as null, setGeneralFormTime(-5)
    // followed by getGeneralFormTime() also returns null.
    _timeTheFormWasLastShownInEpochSeconds = value ?: -1
  }

  override fun getGeneralFormTime(): Long? {
    return _timeTheFormWasLastShownInEpochSeconds.toNullableTime()
  }

  override fun setMapLaunchCount(value: Long) {
    numberOfMapOpeningsSinceMapFeedbackFormLastSeen = value
  }

  override fun getMapLaunchCount(): Long {
    return numberOfMapOpeningsSinceMapFeedbackFormLastSeen
  }

  override fun isMapResponded(): Boolean {
    return userRespondedToMapNpsForm
  }

  override fun setMapFormTime(value: Long?) {
    // Same encoding as the general time: null becomes -1 and reads back as null.
    _timeMapFormWasLastShownInEpochSeconds = value ?: -1
  }

  override fun getMapFormTime(): Long? {
    return _timeMapFormWasLastShownInEpochSeconds.toNullableTime()
  }

  /**
   * Stored values are found only by these key strings, so renaming a key makes the value saved
   * under the old key unreachable; each key must also stay distinct from the others.
   */
  companion object {
    private const val KEY_RESPONDED = "feedback_AlreadyResponded"
    private const val KEY_LAUNCH_COUNT = "feedback_appLaunchCounter"
    private const val KEY_TIME = "feedback_lastFormPresentedTime"
    private const val KEY_MAP_RESPONDED = "feedback_map_alreadyResponded"
    private const val KEY_MAP_LAUNCH_COUNT = "feedback_map_mapLaunchCounter"
    private const val KEY_MAP_TIME = "feedback_map_lastFormPresentedTime"
  }
}
