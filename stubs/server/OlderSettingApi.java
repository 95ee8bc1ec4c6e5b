// Part of the stand-in for the app's API server: what the older version's settings, profile and classroom check-in
// ask (about text, shown classes, the older profile-change form; check-in by the course a class's QR code names).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class OlderSettingApi {

    static void register(StubServer s) {
        s.on("System/GetAboutUs", false, r -> {
            JsonObject info = new JsonObject();
            info.add("Content", s.all("aboutUs").get(0).get("Content"));
            return info;
        });
        // The classes the user shows (ids separated by commas), in order; each must be one of the user's.
        s.on("Account/SubmitUserClass", true, r -> {
            JsonArray shown = new JsonArray();
            for (String id : r.str("ClassIds").split(",")) {
                JsonPrimitive classId = new JsonPrimitive(Integer.parseInt(id.trim()));
                if (!r.user.getAsJsonArray("ClassIds").contains(classId)) return StubServer.fail(10001, "您不在该班级");
                shown.add(classId);
            }
            r.user.add("ShowClassIds", shown);
            return StubServer.ok(null, "保存成功");
        });
        s.on("Course/GetCheckInInfo", true, r -> {
            JsonObject lesson = lesson(s, r);
            JsonObject info = new JsonObject();
            info.addProperty("HasCourseInfo", lesson != null);
            info.addProperty("HasAttendClass", lesson != null && inClass(r, lesson));
            if (lesson != null) {
                info.add("ClassName", s.find("classes", "ClassId", lesson.get("ClassId")).get("ClassName"));
                for (String k : new String[] {"CourseName", "CourseAddress", "CourseTime"}) info.add(k, lesson.get(k));
                info.addProperty("CourseSectionId", lesson.get("CourseSectionId").getAsString());
            }
            return info;
        });
        // Codetype: 1 signed in, 2 out of the lesson's range (only when a position is sent), 3 not in the class,
        // 4 signed in already.
        s.on("Course/SubmitCheckInInfo", true, r -> {
            JsonObject lesson = lesson(s, r);
            if (lesson == null || lesson.get("CourseSectionId").getAsInt() != r.num("SectionId")) return StubServer.fail("没有该课程的签到");
            JsonObject info = new JsonObject();
            int code = 1;
            if (!inClass(r, lesson)) code = 3;
            else {
                for (JsonObject c : s.all("checkIns")) {
                    if (c.get("UserId").equals(r.user.get("UserId")) && c.get("SectionId").getAsInt() == r.num("SectionId")) code = 4;
                }
                double lat = Double.parseDouble("0" + r.str("Latitude")), lon = Double.parseDouble("0" + r.str("Longitude"));
                if (code == 1 && (lat != 0 || lon != 0) && Math.hypot(lat - lesson.get("Latitude").getAsDouble(),
                        lon - lesson.get("Longitude").getAsDouble()) * 111000 > lesson.get("Radius").getAsDouble()) code = 2;
            }
            if (code == 1) {
                JsonObject c = new JsonObject();
                c.add("UserId", r.user.get("UserId"));
                c.addProperty("SectionId", r.num("SectionId"));
                s.add("checkIns", c);
            }
            info.addProperty("Codetype", code);
            info.addProperty("failMessage", code == 1 ? "" : code == 3 ? "您非本班学生" : code == 4 ? "您已签到" : "您不在签到范围内");
            return info;
        });
    }

    /** The older form: Type "1" head image (Base64 JPEG or PNG; answers the new head URL), "2" real name, "3" sex
     *  (0 male, 1 female, 2 not told), "4" phone (CodeContent: the code texted to it), "7" nickname. */
    static Object updateUserInfo(StubServer s, StubServer.Req r) {
        JsonObject u = r.user;
        String value = r.str("Content").trim();
        switch (r.str("Type")) {
            case "1":
                return UserApi.headImage(s, u, value);
            case "2":
            case "7":
                if (value.length() < 2 || value.length() > 8) return StubServer.fail("名称应为2到8个字");
                u.addProperty(r.str("Type").equals("2") ? "RealName" : "UserName", value);
                break;
            case "3":
                if (!value.matches("[012]")) return StubServer.fail("性别无效");
                u.addProperty("Sex", value);
                break;
            case "4":
                String code = s.codes.get(value);
                if (code == null || !code.equals(r.str("CodeContent"))) return StubServer.fail(20003, "验证码错误");
                if (s.find("users", "Phone", value) != null) return StubServer.fail("该手机号已注册");
                s.codes.remove(value);
                u.addProperty("Phone", value);
                break;
            default:
                return StubServer.fail("不支持的修改类型");
        }
        return StubServer.ok(null, "修改成功");
    }

    /** The lesson signing in is open for, of the course the request names. */
    private static JsonObject lesson(StubServer s, StubServer.Req r) {
        for (JsonObject l : s.all("checkInLessons")) if (l.get("CourseId").getAsString().equals(r.str("CourseId"))) return l;
        return null;
    }

    private static boolean inClass(StubServer.Req r, JsonObject lesson) {
        for (JsonElement id : r.user.getAsJsonArray("ClassIds")) if (id.equals(lesson.get("ClassId"))) return true;
        return false;
    }
}
