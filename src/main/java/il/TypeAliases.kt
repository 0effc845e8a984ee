package il

// Each name below stands for the library class named on its right.

/** `com.kizitonwose.calendar.core.CalendarMonth`. */
typealias b_2 = com.kizitonwose.calendar.core.CalendarMonth
