package com.google.android.gms.oss.licenses.v2;

/**
 * Binds one index. Every invocation passes that same index to action and drops its result.
 */
final class IntArgAction implements a70.a_2 {
    final a70.l_2 action;
    final int index;

    IntArgAction(a70.l_2 action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        this.action.invoke(index);
        return m60.o0_2.a;
    }
}
