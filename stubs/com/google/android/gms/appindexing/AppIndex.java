// Stand-in for Play services' App Indexing API (the API handed to GoogleApiClient.Builder).
package com.google.android.gms.appindexing;

public final class AppIndex {
    public static final Object API = new Object();
}
