// Part of the stand-in for the app's API server: a user's classes and training institutions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ClassApi {

    static void register(StubServer s) {
        s.on("Class/GetClassListByUserId", true, r -> {
            JsonArray list = new JsonArray();
            int inst = institutionId(r, "TrainingId");
            for (JsonObject c : classes(s, r.user)) {
                if (c.get("InstitutionId").getAsInt() != inst) continue;
                JsonObject o = new JsonObject();
                o.add("ClassId", c.get("ClassId"));
                o.add("ClassName", c.get("ClassName"));
                list.add(o);
            }
            JsonObject info = new JsonObject();
            info.add("UserClassList", list);
            info.add("UserSelectClassId", r.user.get("SelectClassId"));
            return info;
        });
        s.on("Course/SubmitSelectedClass", true, r -> {
            for (JsonObject c : classes(s, r.user)) {
                if (c.get("ClassId").getAsInt() == r.num("ClassId")) {
                    r.user.add("SelectClassId", c.get("ClassId"));
                    return new JsonObject();
                }
            }
            return StubServer.fail("您不在该班级");
        });
        s.on("Training/GetTrainingLogo", true, r -> {
            JsonObject i = s.find("institutions", "TrainingInstitutionId", institutionId(r, "TrainingId"));
            if (i == null) return StubServer.fail("培训机构不存在");
            JsonObject info = new JsonObject();
            info.add("TrainingLogo", i.get("Logo"));
            info.add("VideoWaterMarking", i.get("VideoWaterMarking"));
            return info;
        });
        StubServer.Handler schools = r -> {
            JsonArray list = new JsonArray();
            for (JsonObject i : AccountApi.institutions(s, r.user)) {
                JsonElement id = i.get("TrainingInstitutionId");
                int courses = 0, students = 0;
                for (JsonObject c : s.all("courses")) if (id.equals(c.get("InstitutionId"))) courses++;
                for (JsonObject u : s.all("users")) if (AccountApi.institutions(s, u).contains(i)) students++;
                JsonObject o = new JsonObject();
                o.add("TrainingInstitutionId", id);
                o.add("Name", i.get("Name"));
                o.add("EnglishName", i.get("EnglishName"));
                o.add("OriginalImg", i.get("OriginalImg"));
                o.add("CanDownloadVideo", i.get("CanDownloadVideo"));
                o.addProperty("CourseCountStr", courses + "门课程");
                o.addProperty("StudyCountStr", students + "人在学");
                list.add(o);
            }
            return list;
        };
        s.on("Training/GetUserTrainingInstitution", true, schools);
        s.on("Account/GetUserTrainingInstitution", true, schools);
    }

    /** The classes the user is in. */
    static List<JsonObject> classes(StubServer s, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("ClassIds")) list.add(s.find("classes", "ClassId", id));
        return list;
    }

    /** The institution id the request names; 0 or none means the user's own. */
    static int institutionId(StubServer.Req r, String key) {
        int id = r.num(key);
        return id != 0 ? id : r.user.get("InstitutionId").getAsInt();
    }

    /** The class asked for; without one (0, a tab made before the class list came), the user's selected class. */
    static int classId(StubServer.Req r) {
        int id = r.num("ClassId");
        return id != 0 ? id : r.user.get("SelectClassId").getAsInt();
    }
}
