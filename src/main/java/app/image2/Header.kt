/*
 * Holds one name and value pair, the form UrlBuilder uses for image request headers.
 */
package app.image2

data class Header(val name: String, val value: String)
