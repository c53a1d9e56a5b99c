package me.obveria.app;

import android.content.pm.PackageManager;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * App info read from the application's own package: its name is the id, its versionName the version.
 */
public final class ObveriaAppInfo implements ITiAppInfo {
    private final TiApplication app;

    public ObveriaAppInfo(TiApplication app) {
        this.app = app;
    }

    @Override
    public String getId() {
        return app.getPackageName();
    }

    @Override
    public String getVersion() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
