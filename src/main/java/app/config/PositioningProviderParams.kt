package app.config

/** The positioning credentials of the map parameters (AuthConfig) under the name the floor plan's init data uses. */
typealias PositioningProviderParams = AuthConfig
