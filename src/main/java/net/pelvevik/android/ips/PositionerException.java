/*
 * Declared by the Positioner constructor; IpsModule.start catches it and returns an error message.
 */
package net.pelvevik.android.ips;

class PositionerException extends Exception {
}
