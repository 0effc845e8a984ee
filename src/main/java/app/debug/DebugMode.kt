/*
 * Pairs each debug mode with a native message handler and a JavaScript snippet for the web page.
 * Both snippets post JSON strings to `window.<constant name>`, because `$name` inside the
 * templates is the enum constant's own name, such as `CONSOLE_LOG`. The receiving side must expose
 * an interface under that same name.
 */
package app.debug

import app.fplan.model.LanneLioLink
import com.lannelio.fplan.lordaTra.debugHandlers.ConsoleMessageHandler
import com.lannelio.fplan.lordaTra.debugHandlers.WindowOnErrorHandler
import lordaTra.model.ConsoleMessage.OutputType
import web.bridge.WebViewBridge

/**
 * Debug modes whose scripts post messages from the web page to a JavaScript interface named after the mode
 */
enum class DebugMode {
    /**
     * Send console messages to javascript window interface
     */
    CONSOLE_LOG,

    /**
     * Send errors from window.addEventListener('error' to javascript window interface
     */
    WINDOW_ON_ERROR;

    /**
     * Builds a new handler bound to `planLink` on every call. The `when` is exhaustive, so adding
     * a mode fails to compile until a handler branch is added.
     */
    fun getMessageHandler(planLink: LanneLioLink): WebViewBridge = when (this) {
        CONSOLE_LOG -> ConsoleMessageHandler(planLink)
        WINDOW_ON_ERROR -> WindowOnErrorHandler(planLink)
    }

    /**
     * The console script does nothing if `window.<name>.postMessage` is missing. It wraps each
     * console method named by the lowercase `OutputType` entries. Each argument is
     * JSON-stringified, falling back to `String(arg)`, and cut at 1000 chars. For example, a
     * 1500-char argument becomes its first 1000 chars plus "... 500 chars truncated". The original
     * method still runs after posting, and errors in either step are swallowed.
     */
    fun getSubscriptionQuery(): String = when (this) {
        CONSOLE_LOG -> """
                (function() {
                    // Check if interface is available
                    if (typeof window.$name === 'undefined' || typeof window.$name.postMessage !== 'function') {
                        return;
                    }

                    function intercept(method) {
                        const original = console[method];
                        const maxLenght = 1000;

                        console[method] = function() {
                            const message = {
                                type: method,
                                args: Array.from(arguments)
                                    .map(arg => {
                                        try { return JSON.stringify(arg) || String(arg); }
                                        catch (_) { return String(arg); }
                                    })
                                    .map(arg => arg.length > maxLenght
                                        ? arg.substring(0, maxLenght) + '... ' + (arg.length - maxLenght) + ' chars truncated'
                                        : arg
                                    )
                            };

                            try {
                                window.$name.postMessage(JSON.stringify(message));
                            } catch (_) { /* no-op */ }

                            try { original.apply(console, arguments); } catch (_) { /* no-op */ }
                        };
                    }

                    [${OutputType.entries.joinToString(", ") { "\"${it.name.lowercase()}\"" }}].forEach(intercept);
                })();
            """.trimIndent()

        // Unlike the console script, this one does not check up front that the interface exists;
        // it relies on the try/catch around `postMessage`. The `stack`, `errorName` and
        // `errorMessage` fields become empty strings when the event has no `error` object.
        WINDOW_ON_ERROR -> """
                (function() {
                    window.addEventListener('error', function(e) {
                        var payload = {
                            name: e.filename,
                            column: e.colno,
                            line: e.lineno,
                            stack: (e.error && e.error.stack) || '',
                            errorName: (e.error && e.error.name) || '',
                            errorMessage: (e.error && e.error.message) || ''
                        };
                        try {
                            window.$name.postMessage(JSON.stringify(payload));
                        } catch (_) { /* no-op */ }
                    });
                })();
            """.trimIndent()
    }

    companion object {
        /**
         * Returns a map from every mode, in declaration order, to a freshly created handler for
         * `planLink`.
         */
        fun createHandlers(planLink: LanneLioLink) = entries.associateWith { mode ->
            mode.getMessageHandler(planLink)
        }
    }
}
