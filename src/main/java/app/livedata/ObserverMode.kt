package app.livedata

/**
 * Specifies LiveData behavior when there are no observers attached to the LiveData.
 *
 * Observers only receive values that are set after they started observing.
 * If the LiveData is used to notify more than one observer, ObserverMode.Normal is the mode to use.
 *
 * If the first observer has to receive a value set before it started observing,
 * use ObserverMode.PreferFirstObserver.
 */
enum class ObserverMode {
    /**
     * Observers only receive values set after they started observing.
     */
    Normal,

    /**
     * A value set while no observer is attached is delivered to the first observer
     * that starts observing.
     */
    PreferFirstObserver
}
