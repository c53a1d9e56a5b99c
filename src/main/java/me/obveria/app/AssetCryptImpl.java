package me.obveria.app;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Asset crypt handed to the runtime's asset helper.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
    // This build ships no encrypted assets: every path answers null, so the helper reads the
    // packaged asset itself.
    @Override
    public String readAsset(String path) {
        return null;
    }
}
