package analytics.screens

/**
 * A screen the analytics trackers are told about; each tracker takes the kinds it knows.
 */
interface Screen
