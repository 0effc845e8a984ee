package core;

/**
 * The base of {@code app.compat.LegacyBaseB}, written from it: a plain class with a no-argument
 * constructor, the only thing its subclass calls.
 */
public class BaseB {
}
