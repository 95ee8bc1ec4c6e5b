// Part of the stand-in for the app's API server: the Me tab (profile changes, password, feedback, my classes,
// study figures, video definitions, the chosen institution).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class UserApi {

    static void register(StubServer s) {
        // The older version sends {Type, Content[, CodeContent]}, its own type numbers.
        s.on("Setting/UpdateUserInfo", true, r -> r.get("Content") != null ? OlderSettingApi.updateUserInfo(s, r) : updateUserInfo(s, r));
        s.on("Setting/UpdatePassword", true, r -> {
            if (!r.user.get("Password").getAsString().equalsIgnoreCase(r.str("OldPassword"))) {
                return StubServer.fail(10001, "原密码错误");
            }
            if (r.str("NewPassword").isEmpty()) return StubServer.fail("新密码不能为空");
            r.user.addProperty("Password", r.str("NewPassword"));
            return StubServer.ok(null, "密码修改成功");
        });
        s.on("Setting/InsertFeedBack", true, r -> {
            String text = r.str("Content").trim();
            if (text.isEmpty()) return StubServer.fail("反馈内容不能为空");
            if (text.length() > 100) return StubServer.fail("反馈内容不能超过100字");
            JsonObject f = new JsonObject();
            f.add("UserId", r.user.get("UserId"));
            f.addProperty("Phone", r.str("Phone"));
            f.addProperty("Content", text);
            s.add("feedbacks", f);
            return StubServer.ok(null, "提交成功");
        });
        s.on("User/GetMyClassList", true, r -> {
            int inst = ClassApi.institutionId(r, "TrainingId");
            JsonArray list = new JsonArray();
            for (JsonObject c : ClassApi.classes(s, r.user)) {
                if (c.get("InstitutionId").getAsInt() != inst) continue;
                int courses = 0;
                for (JsonObject course : s.all("courses")) if (inClass(course, c.get("ClassId"))) courses++;
                JsonObject o = new JsonObject();
                o.add("Id", c.get("ClassId"));
                o.add("Name", c.get("ClassName"));
                o.add("ClassImg", c.get("ClassImg"));
                o.addProperty("CourseCount", String.valueOf(courses));
                list.add(o);
            }
            JsonObject info = new JsonObject();
            info.add("ClassList", list);
            return info;
        });
        s.on("UserCenter/GetLearnCurves", true, r -> {
            if (!r.user.getAsJsonArray("ClassIds").contains(r.get("ClassId"))) return StubServer.fail("您不在该班级");
            long seconds = 0;
            int answers = 0, right = 0;
            for (JsonObject l : records(s, "learnRecords", r)) seconds += l.get("Seconds").getAsLong();
            for (JsonObject a : records(s, "answerRecords", r)) {
                answers++;
                if (a.get("Correct").getAsBoolean()) right++;
            }
            JsonObject info = new JsonObject();
            info.add("StudentName", r.user.get("RealName"));
            info.add("StudentHeadImg", r.user.get("PicUrl"));
            info.addProperty("VideoLong", String.valueOf(seconds / 60));
            info.addProperty("AnswersCount", String.valueOf(answers));
            info.addProperty("CorrectRate", String.valueOf(answers == 0 ? 0 : right * 100 / answers));
            return info;
        });
        s.on("System/GetVideoDefinition", false, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : s.all("definitions")) list.add(d);
            JsonObject info = new JsonObject();
            info.add("DefinitionList", list);
            return info;
        });
        s.on("Training/SubmitUserChoosedInstitution", true, r -> {
            for (JsonObject i : AccountApi.institutions(s, r.user)) {
                if (i.get("TrainingInstitutionId").getAsInt() == r.num("TrainingInstitutionId")) {
                    r.user.add("RecordInstitutionId", i.get("TrainingInstitutionId"));
                    return StubServer.ok(null, "切换成功");
                }
            }
            return StubServer.fail("您不属于该机构");
        });
    }

    /** A new head image, Base64 JPEG or PNG: the server keeps it and serves it at the user's new PicUrl, answered. */
    static StubServer.Answer headImage(StubServer s, JsonObject user, String base64) {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        boolean jpeg = image.length > 2 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
        boolean png = image.length > 4 && image[0] == (byte) 0x89 && image[1] == 'P' && image[2] == 'N';
        if (!jpeg && !png) return StubServer.fail("头像图片无效");
        String url = s.keep("/upload/head/" + user.get("UserId").getAsString() + "_"
                + Integer.toHexString(s.random.nextInt()) + (jpeg ? ".jpg" : ".png"), image);
        user.addProperty("PicUrl", url);
        return StubServer.ok(url, "修改成功");
    }

    /** Type "1" head image (Base64 JPEG or PNG; answers the new head URL), "2" phone (with the code texted to it),
     *  "3" sex, "5" birthday, "6" ID card number. */
    private static Object updateUserInfo(StubServer s, StubServer.Req r) {
        JsonObject u = r.user;
        String value = r.str("Value");
        switch (r.str("Type")) {
            case "1":
                return headImage(s, u, value);
            case "2":
                String code = s.codes.get(value);
                if (code == null || !code.equals(r.str("Code"))) return StubServer.fail(20003, "验证码错误");
                if (s.find("users", "Phone", value) != null) return StubServer.fail("该手机号已注册");
                s.codes.remove(value);
                u.addProperty("Phone", value);
                break;
            case "3":
                if (!value.equals("0") && !value.equals("1")) return StubServer.fail("性别无效");
                u.addProperty("Sex", value);
                break;
            case "5":
                LocalDate birthday;
                try {
                    birthday = LocalDate.parse(value);
                } catch (DateTimeParseException e) {
                    return StubServer.fail("生日格式不正确");
                }
                if (birthday.isAfter(LocalDate.now())) return StubServer.fail("生日不能晚于今天");
                u.addProperty("Birthday", value);
                u.addProperty("Age", String.valueOf(LocalDate.now().getYear() - birthday.getYear()));
                break;
            case "6":
                if (!value.matches("\\d{17}[\\dXx]|\\d{15}")) return StubServer.fail("身份证号格式不正确");
                u.addProperty("CardNo", value);
                break;
            default:
                return StubServer.fail("不支持的修改类型");
        }
        return StubServer.ok(null, "修改成功");
    }

    /** The user's records of a kind in the class the request names. */
    private static List<JsonObject> records(StubServer s, String kind, StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.all(kind)) {
            if (o.get("UserId").equals(r.user.get("UserId")) && o.get("ClassId").getAsInt() == r.num("ClassId")) list.add(o);
        }
        return list;
    }

    /** Whether a course belongs to the class (by ClassId or ClassIds). */
    private static boolean inClass(JsonObject course, JsonElement classId) {
        return classId.equals(course.get("ClassId"))
                || course.has("ClassIds") && course.getAsJsonArray("ClassIds").contains(classId);
    }
}
