// Stand-in for JPush (cn.jpush.android.api.JPushInterface). Push is a service that is not rebuilt:
// init and setAlias are accepted and logged so the app's own code runs; no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private static final String TAG = "JPush";

    private JPushInterface() {
    }

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias #" + sequence + " " + alias);
    }
}
