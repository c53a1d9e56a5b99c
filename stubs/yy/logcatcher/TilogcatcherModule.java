// Stand-in for the yy.logcatcher native module: its start-up hook.
package yy.logcatcher;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TilogcatcherModule {
    public static void onAppCreate(TiApplication app) {
        Log.i("TilogcatcherModule", "onAppCreate");
    }
}
