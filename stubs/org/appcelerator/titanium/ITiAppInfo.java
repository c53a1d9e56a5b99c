// Stand-in for the mobile SDK's app info interface: the members this app calls.
package org.appcelerator.titanium;

public interface ITiAppInfo {
    String getId();

    String getVersion();
}
