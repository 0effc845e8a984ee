package com.quadarix.core

/**
 * Enum representing the QuadaRix initialization state
 * @param state the int value of the state
 */
enum class QuadaRixState(val state:Int) {
    /**
     * State if cloud data synchronization failed
     */
    DATA_SYNCHRONIZATION_ERROR(-1),
    /**
     * Default state, before initialization of QuadaRix SDK
     */
    NOT_INITIALIZED(0),
    /**
     * State right after QuadaRix.initialize() call
     */
    INITIALIZING(1),
    /**
     * State while resolving gateway from solution id
     */
    INITIALIZING_RESOLVING_GATEWAY(2),
    /**
     * State while resolving gateway and while gateway, appuserroles and data sync is not yet started
     */
    INITIALIZING_RESOLVING_GATEWAY_SYNCHRONIZING(3),
    /**
     * State after resolving gateway and appuserroles, but before data sync is started
     */
    NO_DATA_SYNCHRONIZED(4),
    /**
     * State while synchronizing appuserroles
     */
    APPUSERROLES_SYNCHRONIZING(5),
    /**
     * State while synchronizing data
     */
    DATA_SYNCHRONIZING(6),
    /**
     * State when data has been synchronized
     */
    READY(7);

    companion object {
        /**
         * Get state name for debugging purpose
         * @param  state The QuadaRixState
         * @return String The state name
         */
        @JvmStatic
        fun getStateNameDebug(state: QuadaRixState): String {
            // The when has no else branch, so adding a constant to this enum fails to compile
            // until it gets a name here. Each name is the constant name with a STATE_ prefix and
            // does not include the int value.
            return when (state) {
                NOT_INITIALIZED -> {
                    "STATE_NOT_INITIALIZED"
                }
                INITIALIZING -> {
                    "STATE_INITIALIZING"
                }
                INITIALIZING_RESOLVING_GATEWAY -> {
                    "STATE_INITIALIZING_RESOLVING_GATEWAY"
                }
                INITIALIZING_RESOLVING_GATEWAY_SYNCHRONIZING -> {
                    "STATE_INITIALIZING_RESOLVING_GATEWAY_SYNCHRONIZING"
                }
                NO_DATA_SYNCHRONIZED -> {
                    "STATE_NO_DATA_SYNCHRONIZED"
                }
                APPUSERROLES_SYNCHRONIZING -> {
                    "STATE_APPUSERROLES_SYNCHRONIZING"
                }
                DATA_SYNCHRONIZING -> {
                    "STATE_DATA_SYNCHRONIZING"
                }
                READY -> {
                    "STATE_READY"
                }
                // DATA_SYNCHRONIZATION_ERROR comes last here even though its int value, -1, is the
                // lowest. Branch order makes no difference in an exhaustive when over an enum.
                DATA_SYNCHRONIZATION_ERROR -> {
                    "STATE_DATA_SYNCHRONIZATION_ERROR"
                }
            }
        }
    }
}
