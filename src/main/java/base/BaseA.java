package base;

/**
 * The base of {@code app.compat.LegacyBaseA}, written from it: a plain class with a no-argument
 * constructor, the only thing its subclass calls.
 */
public class BaseA {
}
