// Stand-in for the JPush SDK, which is not served. The push connection is not available, so this
// service is where a push arrives: each start with a JPush action (cn.jpush.android.intent.*) and
// its extras is handed on, as a broadcast within this app, to the receiver the app declares for it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null && intent.getAction().startsWith("cn.jpush.android.intent.")) {
            Intent push = new Intent(intent.getAction());
            push.setPackage(getPackageName());
            if (intent.getExtras() != null) {
                push.putExtras(intent.getExtras());
            }
            sendBroadcast(push);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
