/*
 * Sends screens and events to trackers chosen by runtime type. The Builder keeps one tracker per
 * registered class for screens and one per class for events. build hands both maps to a single
 * instance. trackScreen and trackEvent then pass each item to every tracker whose class the item
 * is an instance of, subtypes included.
 */
package analytics.screens

class AnalyticsTrackers private constructor(
    private val screenTrackers: Map<Class<*>, AnalyticsScreenTracker<*>>,
    private val eventTrackers: Map<Class<*>, AnalyticsEventTracker<*>>,
) : AnalyticsTracker<Screen, Event> {

    // Every tracker registered for a type the screen is an instance of gets it
    override fun trackScreen(screen: Screen) {
        screenTrackers.entries.forEach { (clazz, tracker) ->
            if (clazz.isInstance(screen)) {
                (tracker as AnalyticsScreenTracker<Screen>).trackScreen(screen)
            }
        }
    }

    /**
     * Matches the same way as trackScreen, so an event of a subclass also reaches trackers
     * registered for its supertypes. With no match, nothing happens.
     */
    override fun trackEvent(event: Event) {
        eventTrackers.entries.forEach { (clazz, tracker) ->
            if (clazz.isInstance(event)) {
                (tracker as AnalyticsEventTracker<Event>).trackEvent(event)
            }
        }
    }

    class Builder {

        private val screenTrackers: MutableMap<Class<*>, AnalyticsScreenTracker<*>> = mutableMapOf()
        private val eventTrackers: MutableMap<Class<*>, AnalyticsEventTracker<*>> = mutableMapOf()

        fun <T : Event> addEventTracker(
            clazz: Class<T>,
            tracker: AnalyticsEventTracker<T>
        ): Builder {
            // A second registration for the same class replaces the first. Dispatch follows
            // insertion order, because mutableMapOf keeps it.
            eventTrackers[clazz] = tracker
            return this
        }

        fun <T : Screen> addScreenTracker(
            clazz: Class<T>,
            tracker: AnalyticsScreenTracker<T>
        ): Builder {
            screenTrackers[clazz] = tracker
            return this
        }

        /**
         * The built instance holds these same builder maps, so trackers added to the builder later
         * also reach it.
         */
        fun build(): AnalyticsTrackers =
            AnalyticsTrackers(screenTrackers, eventTrackers)

    }

}
