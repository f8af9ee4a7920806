// Stand-in for JCore (cn.jiguang.api.utils) JCollectionAuth: only the members this app calls.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Records whether the user allowed the push SDK to work. JPushInterface.init registers only
 * after setAuth(context, true); the answer is kept in the SharedPreferences file "cn.jpush.android"
 * under "auth".
 */
public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE)
                .edit().putBoolean("auth", auth).commit();
    }
}
