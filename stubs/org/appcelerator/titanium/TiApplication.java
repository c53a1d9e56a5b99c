// Stand-in for the mobile SDK's base Application: the members this app calls.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application {
    protected ITiAppInfo appInfo;

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("TiApplication", "Starting " + appInfo.getId() + " " + appInfo.getVersion());
    }

    public void postAppInfo() {
    }

    public void postOnCreate() {
    }

    public void verifyCustomModules(TiRootActivity root) {
    }
}
