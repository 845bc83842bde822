// Stand-in for the JPush SDK: cn.jpush.android.api.JPushInterface. No push service is reachable here; alias and tags are
// kept for the process and the callback answers success (0) at once.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static synchronized void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags == null ? Collections.<String>emptySet() : new HashSet<>(tags);
        if (callback != null) {
            callback.gotResult(0, alias, JPushInterface.tags);
        }
    }

    /** The alias last set, or null. */
    public static synchronized String getAlias() {
        return alias;
    }

    /** The tags last set. */
    public static synchronized Set<String> getTags() {
        return tags;
    }
}
