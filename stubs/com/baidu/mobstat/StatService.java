// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat.StatService), an analytics service that is not rebuilt:
// the app's two start-up calls are accepted and nothing is collected or sent.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void init(Context context, String appKey, String channel) {
    }
}
