// Stand-in for the ads SDK's adapter creator (empty).
package com.google.android.gms.internal.ads;

public final class Sa {
}
