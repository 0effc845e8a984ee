package config

/**
 * The floor plan SDK's settings object (the plan host is read by be.PlanUrlBuilder).
 */
object PlanConfig
