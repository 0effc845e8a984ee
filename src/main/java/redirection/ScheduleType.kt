package redirection

/** The schedule's tab a link opens, `app.community.tabs.ScheduleType` under this name. */
typealias ScheduleType = app.community.tabs.ScheduleType
