// Stand-in for the mobile SDK's asset helper: asks the app's crypt first, then the packaged asset.
package org.appcelerator.kroll.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class KrollAssetHelper {
    public interface AssetCrypt {
        String readAsset(String path);
    }

    private static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
    }

    public static String readAsset(String path) {
        String text = assetCrypt == null ? null : assetCrypt.readAsset(path);
        if (text != null) {
            return text;
        }
        try (InputStream in = KrollAssetCache.assets.open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        catch (IOException e) {
            return null;
        }
    }
}
