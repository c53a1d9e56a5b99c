// Stand-in for the mobile SDK's module metadata: keeps the id, the one field anything reads.
package org.appcelerator.kroll;

public class KrollModuleInfo {
    private final String id;

    public KrollModuleInfo(String name, String id, String guid, String version, String description,
            String author, String license, String copyright) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
