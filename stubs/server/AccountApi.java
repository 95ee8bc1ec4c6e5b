// Part of the stand-in for the app's API server: log in, SMS codes, password reset.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

class AccountApi {

    static void register(StubServer s) {
        s.on("Account/Login", false, r -> login(s, r));
        s.on("Account/GetPhoneIdentifyCode", false, r -> {
            boolean known = s.find("users", "Phone", r.str("Phone")) != null;
            // A logged-in user asks for a code to a new phone (change phone; the older version says so by Mark "1");
            // otherwise it is the user's own phone.
            if (s.tokens.containsKey(r.str("Token")) || r.str("Mark").equals("1")) {
                if (known) return StubServer.fail(10001, "该手机号已注册");
            } else if (!known) return StubServer.fail(20004, "该手机号未注册");
            s.codes.put(r.str("Phone"), String.format("%06d", s.random.nextInt(1000000)));
            return StubServer.ok(null, "验证码已发送");
        });
        s.on("Account/UpdatePsw", false, r -> {
            String code = s.codes.get(r.str("Phone"));
            if (code == null || !code.equals(r.str("Code"))) return StubServer.fail(20003, "验证码错误");
            if (r.str("Password").isEmpty()) return StubServer.fail("密码不能为空");
            s.codes.remove(r.str("Phone"));
            s.find("users", "Phone", r.str("Phone")).addProperty("Password", r.str("Password"));
            return StubServer.ok(null, "密码修改成功");
        });
    }

    /** {Phone, Password (MD5 hex)} -> the user with a new token. */
    static Object login(StubServer s, StubServer.Req r) {
        JsonObject u = s.find("users", "Phone", r.str("Phone"));
        if (u == null || !u.get("Password").getAsString().equalsIgnoreCase(r.str("Password"))) {
            return StubServer.fail(20002, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u);
        JsonObject inst = s.find("institutions", "TrainingInstitutionId", u.get("InstitutionId"));
        JsonObject info = new JsonObject();
        info.addProperty("Token", token);
        for (String k : new String[] {"UserId", "Phone", "UserName", "RealName", "Sex", "Age", "PicUrl", "Birthday",
                "CardNo", "InstitutionId", "EasemobName", "EasemobPwd", "HaeSignIn", "TLiveSig"}) {
            info.add(k, u.get(k));
        }
        info.addProperty("InstitutionName", inst.get("Name").getAsString());
        info.add("RecordInstitutionId", u.get("InstitutionId"));
        info.addProperty("RecordInstitutionName", inst.get("Name").getAsString());
        info.addProperty("ShortName", inst.get("ShortName").getAsString());
        JsonArray download = new JsonArray();
        for (JsonObject i : institutions(s, u)) {
            JsonObject d = new JsonObject();
            d.add("InstitutionId", i.get("TrainingInstitutionId"));
            d.add("CanDownloadVideo", i.get("CanDownloadVideo"));
            download.add(d);
        }
        info.add("CanDownLoadVideoList", download);
        return info;
    }

    /** The user's own institution and those of the user's classes. */
    static Set<JsonObject> institutions(StubServer s, JsonObject user) {
        Set<JsonObject> set = new LinkedHashSet<>();
        set.add(s.find("institutions", "TrainingInstitutionId", user.get("InstitutionId")));
        for (JsonObject c : ClassApi.classes(s, user)) {
            set.add(s.find("institutions", "TrainingInstitutionId", c.get("InstitutionId")));
        }
        return set;
    }
}
