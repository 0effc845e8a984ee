package fplan

/** What a plan load failed with (app.fplan.model.PlanLoadState), as the map callbacks name it. */
typealias MapLoadingError = app.fplan.model.PlanLoadState
