/*
 * Models query options, each turned into exactly one name-value pair by toQueryParam. Most boolean
 * options render as "true" or "false", but Debug, Kiosk and Swipe render as "1" or "0", and Mode
 * renders its number under the name "k".
 */
package app.fplan.model

import lordaTra.model.NameValuePair

sealed class QueryOption {
    /**
     * The when covers every variant of the sealed class, so a new variant fails to compile until
     * it gets a branch. For example, Swipe with true becomes the pair "sw" and "1", Yah and
     * CustomParam pass their strings unchanged, and NamedFlag gives its name with a null value.
     */
    fun toQueryParam(): NameValuePair = when (this) {
        is AllowConsent -> NameValuePair("allowConsent", value.toString())
        is Debug -> NameValuePair("debug", if (value) "1" else "0")
        is DisableBookmarked -> NameValuePair("disableBookmarked", value.toString())
        is DisableFeatured -> NameValuePair("disableFeatured", value.toString())
        is DisableGps -> NameValuePair("disableGps", value.toString())
        is HideHeaderLogo -> NameValuePair("hideHeaderLogo", value.toString())
        is HideLogoInBooth -> NameValuePair("hideLogoInBooth", value.toString())
        is Kiosk -> NameValuePair("kiosk", if (value) "1" else "0")
        is Monochrome -> NameValuePair("monochrome", value.toString())
        is NoOverlay -> NameValuePair("noOverlay", value.toString())
        is Swipe -> NameValuePair("sw", if (value) "1" else "0")
        is Yah -> NameValuePair("yah", value)
        is CustomParam -> NameValuePair(name, value)
        is NamedFlag -> NameValuePair(name, null)
        is Mode -> NameValuePair("k", value.toString())
    }

    /**
     * This override is open, so data class variants such as DisableGps generate their own
     * toString, like DisableGps(value=true); the other variants fall through to this one.
     */
    override fun toString(): String = toQueryParam().toString()

    /**
     * Data class variants compare by value, so two DisableGps(true) instances are equal.
     */
    data class DisableGps(val value: Boolean) : QueryOption()

    class Swipe protected constructor() : QueryOption() {
        val value: Boolean get() = throw NullPointerException()
    }
    class Yah protected constructor() : QueryOption() {
        val value: String get() = throw NullPointerException()
    }

    data class AllowConsent(val value: Boolean) : QueryOption()
    class Debug protected constructor() : QueryOption() {
        val value: Boolean get() = throw NullPointerException()
    }

    class DisableBookmarked protected constructor() : QueryOption() {
        val value: Boolean get() = throw NullPointerException()
    }

    class DisableFeatured protected constructor() : QueryOption() {
        val value: Boolean get() = throw NullPointerException()
    }

    class HideHeaderLogo protected constructor() : QueryOption() {
        val value: Boolean get() = throw NullPointerException()
    }

    class HideLogoInBooth protected constructor() : QueryOption() {
        val value: Boolean get() = throw NullPointerException()
    }

    class Kiosk protected constructor() : QueryOption() {
        val value: Boolean get() = throw NullPointerException()
    }

    class Monochrome protected constructor() : QueryOption() {
        val value: Boolean get() = throw NullPointerException()
    }

    data class NoOverlay(val value: Boolean) : QueryOption()

    class Mode protected constructor() : QueryOption() {
        val value: Int get() = throw NullPointerException()
    }

    class NamedFlag protected constructor() : QueryOption() {
        val name: String get() = throw NullPointerException()
    }

    class CustomParam protected constructor() : QueryOption() {
        val name: String get() = throw NullPointerException()
        val value: String get() = throw NullPointerException()
    }
}
