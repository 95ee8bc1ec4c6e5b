package com.velmemex.main.entity;

/**
 * The newest version of the app: its version code, the APK's address, the release note, and whether the update is
 * required.
 */
public class VersionMessageEntity {
    private String Version;
    private String Path;
    private String Note;
    private boolean ForceUpdate;

    public String getVersion() {
        return Version;
    }

    public String getPath() {
        return Path;
    }

    public String getNote() {
        return Note;
    }

    public boolean isForceUpdate() {
        return ForceUpdate;
    }
}
