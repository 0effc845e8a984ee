package diagnostics

/**
 * The app's diagnostics handle, as the application module provides it (`AppModule.provideDiagnostics`);
 * nothing in the tree calls a member of it.
 */
interface Diagnostics

/** Creates the app's [Diagnostics]. */
object DiagnosticsProvider {
    fun create(): Diagnostics = object : Diagnostics {}
}
