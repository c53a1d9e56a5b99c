/*
 * Boots a Titanium Android application: it installs app info and an asset decryptor, initializes
 * the asset cache, then runs the base TiApplication startup. Next it builds a V8 runtime,
 * registers a series of external module bootstrap classes looked up by name, and attaches that
 * runtime through KrollRuntime.init. After the post-creation hooks, it calls static onAppCreate
 * hooks on two module classes by reflection and records descriptive metadata for the modules with
 * KrollModule. Every failure to load or invoke a module is logged and rethrown as an unchecked
 * exception, so startup aborts instead of continuing with a partial module set.
 */
package me.obveria.app;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class ObveriaApplication extends TiApplication {
    /**
     * Log tag used for every module loading and invocation error in onCreate.
     */
    private static final String TAG = "ObveriaApplication";

    @Override
    public void onCreate() {
        // App info, the asset crypt and the asset cache are all set up before super.onCreate(), so
        // they are already in place when the base class startup runs.
        appInfo = new ObveriaAppInfo(this);
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        KrollAssetCache.init(this);
        super.onCreate();

        // Create the Titanium runtime and add any external modules
        V8Runtime v8Runtime = new V8Runtime();
        try {
            // Class.forName returns Class<?>, and the raw cast drops that wildcard so the call
            // compiles against addExternalModule's parameter type; a missing bootstrap class
            // throws ClassNotFoundException, which the catch below handles.
            v8Runtime.addExternalModule("org.iotashan.TiTouchImageView", (Class) Class.forName("org.iotashan.TiTouchImageView.TiTouchImageViewBootstrap"));
        }
        catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: org.iotashan.TiTouchImageView.TiTouchImageViewBootstrap");
            // A RuntimeException is rethrown unchanged, while checked exceptions and Errors are
            // wrapped; for example, a ClassNotFoundException becomes the cause of a new
            // RuntimeException.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        try {
            // Same load, log and rethrow pattern as above, repeated once per module key and
            // bootstrap class, so the first module that fails stops registration of the rest.
            v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.TiModuleBootstrap"));
        }
        catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.map.TiModuleBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        try {
            v8Runtime.addExternalModule("ti.compression", (Class) Class.forName("ti.compression.TiModuleBootstrap"));
        }
        catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.compression.TiModuleBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        try {
            v8Runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.TiModuleBootstrap"));
        }
        catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.barcode.TiModuleBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        try {
            v8Runtime.addExternalModule("yy.logcatcher", (Class) Class.forName("yy.logcatcher.TilogcatcherBootstrap"));
        }
        catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: yy.logcatcher.TilogcatcherBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        try {
            v8Runtime.addExternalModule("ti.iap", (Class) Class.forName("ti.iap.TiModuleBootstrap"));
        }
        catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.iap.TiModuleBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        try {
            v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
        }
        catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }

        // Add the Titanium runtime to the application
        KrollRuntime.init(this, v8Runtime);

        // These post hooks run only after KrollRuntime.init has attached the runtime to this
        // application.
        postAppInfo();
        postOnCreate();

        try {
            // invoke(null, this) works only because onAppCreate is looked up as a public static
            // method taking a TiApplication; getMethod does not find non-public methods.
            Class.forName("org.iotashan.TiTouchImageView.TiTouchImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        }
        catch (Throwable t) {
            Log.e(TAG, "Error invoking: org.iotashan.TiTouchImageView.TiTouchImageViewModule.onAppCreate()");
            // InvocationTargetException wraps whatever onAppCreate itself threw, so it is
            // unwrapped first; an IllegalStateException thrown by the hook is then rethrown
            // directly instead of being wrapped twice.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        // Metadata is added only after this module's onAppCreate hook has returned, because a
        // throwing hook exits onCreate before reaching this line.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titouchimageview", "org.iotashan.TiTouchImageView", "773f5121-35cb-47cc-9081-6d0f84bf1606", "2.0.0", "TiTouchImageView", "Alex Morgan", "MIT", "Copyright (c) 2014 by Alex Morgan"));
        // These modules have no reflective onAppCreate call here, so registering their metadata is
        // the only per-module step after runtime initialization.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "5.7.0", "External version of Map module using native Google Maps library", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("compression", "ti.compression", "c129f5f7-ace8-4cca-be47-b226f8b29f78", "5.0.0", "Lets you zip and unzip files.", "Jordan Blake", "Apache License, Version 2.0", "Copyright (c) 2010-present by Appcelerator, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "6.0.1", "Lets you process 1D/2D barcodes.", "Casey Reed & Robin Lane", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));
        try {
            Class.forName("yy.logcatcher.TilogcatcherModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        }
        catch (Throwable t) {
            Log.e(TAG, "Error invoking: yy.logcatcher.TilogcatcherModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("tilogcatcher", "yy.logcatcher", "9bb1715d-1afd-46c0-8241-0ad6a08bea36", "1.0.1", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company"));
        // Registered after the second onAppCreate hook, so a failure in that hook also prevents
        // these last two metadata entries from being added.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-in-app-purchase", "ti.iap", "c56ee43a-5a50-4a05-ad18-3f0e575557eb", "4.0.0", "titanium-in-app-purchase", "Taylor Quinn", "UNLICENSED", "Copyright (c) 2020-present by Sam Porter"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "18.3.0", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator"));
    }

    /**
     * Overridden with an empty body, so no custom module verification is done against the root
     * activity in this class.
     */
    @Override
    public void verifyCustomModules(TiRootActivity root) {
    }
}
