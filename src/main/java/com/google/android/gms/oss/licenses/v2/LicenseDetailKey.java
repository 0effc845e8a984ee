/*
 * Navigation key for a license detail screen, identified by an int index. Two keys are equal
 * exactly when their indexes match, and the hash is Integer.hashCode(index). For index 3, the hash
 * is 3 and toString gives LicenseDetailKey(index=3), so equal keys are found together in hashed
 * collections.
 */
package com.google.android.gms.oss.licenses.v2;

import androidx.navigation3.runtime.NavKey;

public final class LicenseDetailKey implements NavKey {
    private final int index;

    public LicenseDetailKey(int i) {
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseDetailKey)) {
            return false;
        }
        int i = this.index;
        return i == ((LicenseDetailKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        int i = this.index;
        StringBuilder sb = new StringBuilder();
        sb.append("LicenseDetailKey(index=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
