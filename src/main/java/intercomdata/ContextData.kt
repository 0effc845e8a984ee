package intercomdata

/**
 * The arguments provider's name for the support event context.
 */
typealias ContextData = s10.SupportEventContext
