// Stand-in for JPush (cn.jpush.android.service) JCommonService: only the members this app calls.
// A push service is not rebuilt: this is a bound-less Service base.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
