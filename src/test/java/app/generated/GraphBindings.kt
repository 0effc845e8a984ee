package app.generated

import android.app.Application

/** The application graph's bindings, for tests outside this package (the graph keeps its field package-private). */
internal fun Application.graphBindings(): AppBindings = ((this as ComponentHolder).component as ApplicationGraph).bindings
