package app.config2

/** The first commit's name of [AppConfig], which its callers import under either name. */
typealias Config = AppConfig
