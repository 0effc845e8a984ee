package storage

/** The plan data writer (app.lannelio.data.BasicExhibitorConverter) under the name the map screen uses. */
typealias ExpoFpStorageDelegate = app.lannelio.data.BasicExhibitorConverter
