package mb0

/** Stands for the library's GEO module ([app.geo.GeoModule]). */
typealias c_2 = app.geo.GeoModule
