// Stand-in for the mobile SDK's asset cache: keeps the application's assets.
package org.appcelerator.kroll.util;

import android.content.Context;
import android.content.res.AssetManager;

public class KrollAssetCache {
    static AssetManager assets;

    public static void init(Context context) {
        assets = context.getAssets();
    }
}
