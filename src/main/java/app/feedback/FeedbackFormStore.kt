package app.feedback

/**
 * Combines the stored state of the general and the map feedback forms.
 */
interface FeedbackFormStore : GeneralFeedbackFormState, MapFeedbackFormState
