/*
 * A deprecated subclass of BaseB that adds no members of its own.
 */
package app.compat;

import core.BaseB;

@Deprecated
public class LegacyBaseB extends BaseB {
}
