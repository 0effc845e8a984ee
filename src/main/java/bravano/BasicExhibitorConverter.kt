package bravano

/** The plan data writer (app.lannelio.data.BasicExhibitorConverter) under this package's name. */
typealias BasicExhibitorConverter = app.lannelio.data.BasicExhibitorConverter
