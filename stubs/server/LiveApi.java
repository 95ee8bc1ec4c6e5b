// Part of the stand-in for the app's API server: a class's lives (live and replay lists, a live's state, who enters
// and leaves), the account's pass date, and the courses' evaluations.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LiveApi {
    /** A live's state (LiveStatus): 0 warm-up, 1 live, 2 paused, 3 replay, 4 ended, 5 live again. */
    private static final int REPLAY = 3, ENDED = 4;

    static void register(StubServer s) {
        s.on("Live/GetVideos", true, r -> {
            if (!inClass(s, r.user, r.num("ClassId"))) return StubServer.fail("您不在该班级");
            boolean live = r.num("Type") == 1;
            List<JsonObject> lives = new ArrayList<>();
            for (JsonObject l : s.all("lives")) {
                if (l.get("ClassId").getAsInt() == r.num("ClassId") && (state(l) == REPLAY) != live) lives.add(l);
            }
            int size = Math.max(1, r.num("PageSize")), from = Math.max(0, r.num("PageNum") - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonObject l : lives.subList(Math.min(from, lives.size()), Math.min(from + size, lives.size()))) {
                JsonObject o = item(l);
                // the lists tell 0 not started, 1 on (live, paused or live again), 2 ended
                int st = state(l);
                o.addProperty("LiveStatus", st == 0 ? 0 : st == ENDED || st == REPLAY ? 2 : 1);
                for (String k : new String[] {"ChapterId", "CourseName", "ImgUrl", "Path", "IsPublicClass"}) o.add(k, l.get(k));
                o.add("VideoName", l.get("LiveName"));
                o.add("Time", l.get("LiveTime"));
                o.add("SectionTopMessage", l.get("Content"));
                page.add(o);
            }
            JsonObject info = new JsonObject();
            info.add("VideoList", page);
            info.addProperty("IsLive", live);
            info.addProperty("HasNextPage", from + size < lives.size());
            return info;
        });
        s.on("Live/CheckVideoState", true, r -> {
            JsonObject l = s.find("lives", "SectionId", r.num("LiveId"));
            if (l == null) return StubServer.fail("直播不存在");
            JsonObject o = item(l);
            o.add("LiveStatus", l.get("LiveStatus"));
            for (String k : new String[] {"LiveName", "LiveTime", "Content"}) o.add(k, l.get(k));
            return o;
        });
        s.on("Live/EnterVideoLive", true, r -> {
            if (s.find("lives", "SectionId", r.num("VideoId")) == null) return StubServer.fail("直播不存在");
            JsonObject v = new JsonObject();
            v.addProperty("Id", s.all("liveViews").size() + 1);
            v.add("UserId", r.user.get("UserId"));
            v.addProperty("VideoId", r.num("VideoId"));
            v.addProperty("ClassId", r.num("ClassId"));
            v.addProperty("Device", r.str("Device"));
            v.addProperty("Entered", now());
            v.addProperty("Seen", now());
            v.addProperty("Online", true);
            s.add("liveViews", v);
            return v.get("Id");
        });
        s.on("Live/ExitVideoLive", true, r -> {
            for (JsonObject v : s.all("liveViews")) {
                if (v.get("Online").getAsBoolean() && v.get("UserId").equals(r.user.get("UserId"))
                        && v.get("VideoId").getAsInt() == r.num("VideoId")) {
                    v.addProperty("Seen", now());
                    // 1: still watching; 2: left
                    if (r.num("ExitType") == 2) v.addProperty("Online", false);
                    return v.get("Id");
                }
            }
            return StubServer.fail("未进入该直播");
        });
        s.on("Account/GetTeacherStatus", false, r -> {
            // the older version names the live SectionId
            JsonObject l = s.find("lives", "SectionId", r.get("LiveId") != null ? r.num("LiveId") : r.num("SectionId"));
            if (l == null) return StubServer.fail("直播不存在");
            JsonObject info = new JsonObject();
            info.addProperty("TeacherOnlineSatus", state(l) == 1 || state(l) == 5);
            return info;
        });
        StubServer.Handler passDate = r -> {
            JsonObject info = new JsonObject();
            JsonObject term = s.find("accountPassDates", "UserId", r.user.get("UserId"));
            boolean expired = term != null && LocalDate.parse(term.get("PassDate").getAsString()).isBefore(LocalDate.now());
            // Mark: 0 may watch, 1 the account has expired, 2 not in the class
            info.addProperty("Mark", expired ? 1 : inClass(s, r.user, r.num("ClassId")) ? 0 : 2);
            info.addProperty("IsAccountPassdate", expired);
            return info;
        };
        s.on("Training/CheckPassDate", true, passDate);
        s.on("Account/CheckPassDate", true, passDate);
        s.on("Evaluation/GetCourseEvaluationList", true, r -> {
            String course = courseName(s, r.num("CourseId"));
            if (course == null) return StubServer.fail("课程不存在");
            List<JsonObject> list = new ArrayList<>();
            int good = 0;
            for (JsonObject e : s.all("evaluations")) {
                if (e.get("CourseId").getAsInt() != r.num("CourseId")) continue;
                list.add(e);
                if (e.get("Stars").getAsInt() >= 4) good++;
            }
            Collections.reverse(list);
            int size = Math.max(1, r.num("PageSize")), from = Math.max(0, r.num("PageNum") - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonObject e : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
                JsonObject o = new JsonObject();
                for (String k : new String[] {"UserName", "HeadImgUrl", "Stars", "Content", "AssessTime"}) o.add(k, e.get(k));
                page.add(o);
            }
            JsonObject info = new JsonObject();
            info.addProperty("CourserName", course);
            info.addProperty("GoodRate", (list.isEmpty() ? 0 : Math.round(100f * good / list.size())) + "%");
            info.addProperty("EvaluationCount", String.valueOf(list.size()));
            info.addProperty("HasNextPage", from + size < list.size());
            info.add("CourseEvaluationList", page);
            return info;
        });
        s.on("Evaluation/CommitCourseEvaluation", true, r -> {
            if (courseName(s, r.num("CourseId")) == null) return StubServer.fail("课程不存在");
            String text = r.str("Content").trim();
            if (text.isEmpty()) return StubServer.fail("请输入评价内容");
            if (text.length() > 100) return StubServer.fail("评价内容不能超过100字");
            if (r.num("Stars") < 1 || r.num("Stars") > 5) return StubServer.fail("请选择1到5星");
            JsonObject e = new JsonObject();
            e.addProperty("CourseId", r.num("CourseId"));
            e.add("UserId", r.user.get("UserId"));
            e.add("UserName", r.user.get("RealName"));
            e.add("HeadImgUrl", r.user.get("PicUrl"));
            e.addProperty("Stars", r.num("Stars"));
            e.addProperty("Content", text);
            e.addProperty("AssessTime", now().substring(0, 16));
            s.add("evaluations", e);
            return StubServer.ok(null, "评价成功");
        });
    }

    /** What the lists and the state share of a live; its id is its section's. */
    private static JsonObject item(JsonObject l) {
        JsonObject o = new JsonObject();
        o.add("LiveId", l.get("SectionId"));
        for (String k : new String[] {"SectionId", "CourseId", "TeacherName", "TeacherImg", "TeacherType", "ShareLinkUrl",
                "IsUnionLive", "IsAudition"}) o.add(k, l.get(k));
        return o;
    }

    private static int state(JsonObject live) {
        return live.get("LiveStatus").getAsInt();
    }

    private static boolean inClass(StubServer s, JsonObject user, int classId) {
        for (JsonElement id : user.getAsJsonArray("ClassIds")) if (id.getAsInt() == classId) return true;
        return false;
    }

    /** The course's name, from the courses or else from its lives; null for no such course. */
    private static String courseName(StubServer s, int courseId) {
        JsonObject c = s.find("courses", "CourseId", courseId);
        if (c == null) c = s.find("lives", "CourseId", courseId);
        return c == null ? null : c.get("CourseName").getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
