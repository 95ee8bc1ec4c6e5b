// Part of the stand-in for the app's API server: what the older version asks that the program does not, and the
// older forms of shared requests (version by institution and type, password reset by a checked code's token).
package server;

import com.google.gson.JsonObject;

import java.util.UUID;

class OlderApi {

    static void register(StubServer s) {
        s.on("System/GetServicePhone", false, r -> {
            JsonObject info = new JsonObject();
            info.add("ServicePhone", s.all("servicePhones").get(0).get("ServicePhone"));
            return info;
        });
        s.on("Account/CheckPhoneIdentifyCode", false, r -> {
            String code = s.codes.get(r.str("Phone"));
            if (code == null || !code.equals(r.str("Code"))) return StubServer.fail(20003, "验证码错误");
            s.codes.remove(r.str("Phone"));
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, s.find("users", "Phone", r.str("Phone")));
            JsonObject info = new JsonObject();
            info.addProperty("Token", token);
            return info;
        });
        // The program resets with {Phone, Code, Password}; the older version with {Token, Password}, the token
        // answering its checked code.
        s.on("Account/UpdatePsw", false, r -> {
            JsonObject user = r.user;
            if (user == null) {
                String code = s.codes.get(r.str("Phone"));
                if (code == null || !code.equals(r.str("Code"))) return StubServer.fail(20003, "验证码错误");
                s.codes.remove(r.str("Phone"));
                user = s.find("users", "Phone", r.str("Phone"));
            }
            if (r.str("Password").isEmpty()) return StubServer.fail("密码不能为空");
            user.addProperty("Password", r.str("Password"));
            return StubServer.ok(null, "密码修改成功");
        });
        s.on("Account/SubmitUserChoosedInstitution", true, r -> {
            for (JsonObject i : AccountApi.institutions(s, r.user)) {
                if (i.get("TrainingInstitutionId").getAsInt() == r.num("InstitutionId")) {
                    r.user.add("RecordInstitutionId", i.get("TrainingInstitutionId"));
                    return StubServer.ok(null, "切换成功");
                }
            }
            return StubServer.fail("您不属于该培训机构");
        });
    }
}
