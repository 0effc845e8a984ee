/*
 * A deprecated subclass of BaseA that adds no members of its own.
 */
package app.compat;

import base.BaseA;

@Deprecated
public class LegacyBaseA extends BaseA {
}
