/*
 * Checks, under Robolectric, what the application built from the manifest has set up once started:
 * its class, its app id and version, and its native modules, each registered both as a name mapped
 * to a bootstrap class in the V8 runtime and as a custom module id.
 */
package me.obveria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start of the app as its host creates it from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class ObveriaApplicationTest {
    @Test
    public void startRegistersModulesAndAppInfo() {
        // Robolectric has already created and started the application before the test body runs.
        TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ObveriaApplication);
        assertEquals("me.obveria.app", app.getAppInfo().getId());
        assertEquals("1.0", app.getAppInfo().getVersion());

        List<String> modules = new ArrayList<>();
        // The cast requires start-up to have installed a V8Runtime as the current runtime.
        for (Map.Entry<String, Class<?>> e : ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().entrySet()) {
            modules.add(e.getKey() + "=" + e.getValue().getName());
        }
        // Compared as an ordered list, so this passes only if exactly these modules were
        // registered, in this order.
        assertEquals(List.of(
                "org.iotashan.TiTouchImageView=org.iotashan.TiTouchImageView.TiTouchImageViewBootstrap",
                "ti.map=ti.map.TiModuleBootstrap",
                "ti.compression=ti.compression.TiModuleBootstrap",
                "ti.barcode=ti.barcode.TiModuleBootstrap",
                "yy.logcatcher=yy.logcatcher.TilogcatcherBootstrap",
                "ti.iap=ti.iap.TiModuleBootstrap",
                "ti.playservices=ti.playservices.TiModuleBootstrap"), modules);
        assertEquals(List.of("org.iotashan.TiTouchImageView", "ti.map", "ti.compression", "ti.barcode",
                "yy.logcatcher", "ti.iap", "ti.playservices"),
                new ArrayList<>(KrollModule.getCustomModuleInfos().keySet()));
    }
}
