/*
 * Exception carrying its own message plus the causing Exception.
 */
package http2.error

class WrappedException(msg: String, parent: Exception) : Exception(msg, parent)
