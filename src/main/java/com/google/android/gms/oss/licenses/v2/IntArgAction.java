/*
 * Turns a one-argument action into a no-argument one by binding a fixed index. Each invoke passes
 * that index, boxed, to action and returns Unit.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class IntArgAction implements Function0 {
    final Function1 action;
    final int index;

    IntArgAction(Function1 action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        this.action.invoke(index);
        return Unit.INSTANCE;
    }
}
