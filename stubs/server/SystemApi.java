// Part of the stand-in for the app's API server: version check and crash reports.
package server;

import com.google.gson.JsonObject;

class SystemApi {

    static void register(StubServer s) {
        s.on("System/GetAndroidVersion", false, r -> {
            JsonObject v = s.find("versions", "ApplicationId", r.str("ApplicationId"));
            if (v == null) return StubServer.fail("没有该应用的版本信息");
            JsonObject info = new JsonObject();
            for (String k : new String[] {"Version", "Path", "Note", "ForceUpdate"}) info.add(k, v.get(k));
            return info;
        });
        s.on("System/ReportAppCrash", false, r -> {
            s.add("crashReports", r.body);
            return "ok";
        });
    }
}
