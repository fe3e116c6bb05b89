// Stand-in for the ads SDK's client (empty).
package com.google.android.gms.internal.ads;

public final class Dt {
}
