/*
 * Singleton callback that never returns normally. It throws IllegalStateException with the message
 * Unknown screen followed by the argument's string form.
 */
package com.google.android.gms.oss.licenses.v2;

import kotlin.jvm.functions.Function1;

public final class UnknownScreenHandler implements Function1 {
    public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

    @Override
    public final Object invoke(Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append("Unknown screen ");
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }
}
