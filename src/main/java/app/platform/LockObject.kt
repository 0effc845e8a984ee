package app.platform

/**
 * A plain monitor for synchronized blocks.
 */
class LockObject
