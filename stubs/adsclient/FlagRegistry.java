// Stand-in for the ads SDK's flag registry: flag values by key.
package adsclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> reader = new ConcurrentHashMap<>();
}
