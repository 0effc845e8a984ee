package userpilotevents

/**
 * The screens UserPilot tracks: those with a title.
 */
typealias UserPilotScreenTracker = analytics.titles.TitledScreen
