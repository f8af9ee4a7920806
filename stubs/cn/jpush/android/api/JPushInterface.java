// Stand-in for JPush (cn.jpush.android.api) JPushInterface: only the members this app calls.
// No push service is behind it: init only registers this install.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * init() gives this install a registration id the first time it runs after
 * JCollectionAuth.setAuth(context, true), and keeps it in the SharedPreferences file
 * "cn.jpush.android" under "registration_id"; getRegistrationID() returns it, or "" while
 * init has not run.
 */
public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = preferences(context);
        if (!prefs.getBoolean("auth", false)) {
            if (debugMode) Log.d("JPush", "init skipped: collection not authorized");
            return;
        }
        if (!prefs.contains("registration_id")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).commit();
        }
        if (debugMode) Log.d("JPush", "registration id " + prefs.getString("registration_id", ""));
    }

    public static String getRegistrationID(Context context) {
        return preferences(context).getString("registration_id", "");
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE);
    }
}
