package com.google.android.gms.oss.licenses.v2;

public final class UnknownScreenHandler implements a70.l_2 {
    public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

    @Override
    public final Object invoke(Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append("Unknown screen ");
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }
}
