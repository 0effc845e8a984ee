package app.generated

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager

/** The application graph's bindings, for tests outside this package (the graph keeps its field package-private). */
internal fun Application.graphBindings(): AppBindings = ((this as GeneratedComponentManager<*>).generatedComponent() as ApplicationGraph).bindings
