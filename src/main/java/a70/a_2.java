package a70;

import kotlin.jvm.functions.Function0;

/** Stands for {@code kotlin.jvm.functions.Function0}. */
public interface a_2<R> extends Function0<R> {}
