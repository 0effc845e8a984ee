package a70;

import kotlin.jvm.functions.Function2;

/** Stands for {@code kotlin.jvm.functions.Function2}. */
public interface p<P1, P2, R> extends Function2<P1, P2, R> {}
