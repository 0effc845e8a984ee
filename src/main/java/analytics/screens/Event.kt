package analytics.screens

/**
 * An action the analytics trackers are told about; each tracker takes the kinds it knows.
 */
interface Event
