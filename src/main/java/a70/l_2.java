package a70;

import kotlin.jvm.functions.Function1;

/** Stands for {@code kotlin.jvm.functions.Function1}. */
public interface l_2<P1, R> extends Function1<P1, R> {}
