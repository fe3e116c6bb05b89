// Stand-in for the ads SDK's flag table: registers the flag defaults (all false).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.FlagRegistry;

public final class S7 {
    public static final String Wa = "init_on_background_thread";

    public static void a(Context context) {
        FlagRegistry.instance.reader.putIfAbsent(Wa, false);
    }
}
