// Part of the stand-in for the app's API server: the older version's lives (live and replay lists of a class, who
// watches, the courses shown with a live), its course evaluations, schedule and exam calendars.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

class OlderLiveApi {

    static void register(StubServer s) {
        s.on("User/GetVideos", true, r -> lives(s, r, false));
        s.on("User/GetReplay", true, r -> lives(s, r, true));
        // A live's state: 0 not started, 1 on (live, paused, live again), 3 over (ended or replay).
        s.on("Course/CheckVideoState", true, r -> {
            JsonObject l = s.find("lives", "SectionId", r.num("SectionId"));
            if (l == null) return StubServer.fail("直播不存在");
            JsonObject o = new JsonObject();
            for (String k : new String[] {"LiveName", "CourseId", "ShareLinkUrl", "TeacherImg", "LiveTime", "Content",
                    "TeacherType", "TeacherName", "IsUnionLive", "IsAudition"}) o.add(k, l.get(k));
            o.add("LiveId", l.get("SectionId"));
            int st = status(l);
            o.addProperty("LiveStatus", st == 0 ? 0 : st == 3 || st == 4 ? 3 : 1);
            return o;
        });
        s.on("User/EnterVideoLive", true, r -> {
            if (s.find("lives", "SectionId", r.num("VideoId")) == null) return StubServer.fail("直播不存在");
            JsonObject v = view(s, r);
            if (v == null) {
                v = new JsonObject();
                v.addProperty("Id", s.all("liveViews").size() + 1);
                v.add("UserId", r.user.get("UserId"));
                v.addProperty("VideoId", r.num("VideoId"));
                v.addProperty("Online", true);
                s.add("liveViews", v);
            }
            v.addProperty("Beats", 0);
            return v.get("Id");
        });
        s.on("Course/GetCourseEvaluationList", true, r -> evaluations(s, r));
        // Refused with 10001 (a message to show): the older version shows Message only under its success codes.
        s.on("Course/CommitCourseEvaluation", true, r -> {
            String text = r.str("Content").trim();
            if (text.isEmpty()) return StubServer.fail(10001, "请输入评价内容");
            if (text.length() > 50) return StubServer.fail(10001, "评价内容不能超过50字");
            if (r.num("Stars") < 1 || r.num("Stars") > 5) return StubServer.fail(10001, "请选择1到5星");
            JsonObject e = new JsonObject();
            e.addProperty("CourseId", r.num("CourseId"));
            e.add("UserId", r.user.get("UserId"));
            e.add("UserName", r.user.get("RealName"));
            e.add("HeadImgUrl", r.user.get("PicUrl"));
            e.addProperty("Stars", r.num("Stars"));
            e.addProperty("Content", text);
            e.addProperty("AssessTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            s.add("evaluations", e);
            return StubServer.ok("评价成功", "评价成功");
        });
        s.on("Course/GetExamArrangmentList", true, r -> examYears(s, r));
        // Type 1: still watching (every five minutes); else the user leaves.
        s.on("User/ExitVideoLive", true, r -> {
            JsonObject v = view(s, r);
            if (v == null) return StubServer.fail("未进入该直播");
            if (r.num("Type") == 1) v.addProperty("Beats", v.get("Beats").getAsInt() + 1);
            else v.addProperty("Online", false);
            return v.get("Id");
        });
    }

    /** A class's lives (LiveStatus 3 = replay) a page at a time; the lists tell 0 not started, 1 on, 2 ended. */
    private static Object lives(StubServer s, StubServer.Req r, boolean replays) {
        if (!r.user.getAsJsonArray("ClassIds").contains(new JsonPrimitive(r.num("ClassId"))))
            return StubServer.fail("您不在该班级");
        List<JsonObject> lives = new ArrayList<>();
        for (JsonObject l : s.all("lives")) {
            if (l.get("ClassId").getAsInt() == r.num("ClassId") && (status(l) == 3) == replays) lives.add(l);
        }
        JsonArray page = new JsonArray();
        for (JsonObject l : page(lives, r)) {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"CourseId", "TeacherName", "TeacherImg", "TeacherType", "ImgUrl", "Path",
                    "ShareLinkUrl", "IsPublicClass", "IsUnionLive", "IsAudition"}) o.add(k, l.get(k));
            o.add("LiveId", l.get("SectionId"));
            o.add("VideoName", l.get("LiveName"));
            o.add("Time", l.get("LiveTime"));
            o.addProperty("SectionTopMessage", l.has("Content") ? l.get("Content").getAsString() : "");
            int st = status(l);
            o.addProperty("LiveStatus", st == 0 ? 0 : st == 3 || st == 4 ? 2 : 1);
            JsonArray students = new JsonArray();
            for (JsonObject v : viewers(s, l.get("SectionId").getAsInt())) {
                JsonObject u = s.find("users", "UserId", v.get("UserId"));
                if (students.size() < 3 && u != null) {
                    JsonObject head = new JsonObject();
                    head.add("UserHeadUrl", u.get("PicUrl"));
                    students.add(head);
                }
            }
            o.addProperty("PeopleCount", viewers(s, l.get("SectionId").getAsInt()).size() + "人在看");
            o.add("StudentsList", students);
            page.add(o);
        }
        JsonObject info = new JsonObject();
        info.add("VideoList", page);
        info.addProperty("HasNextPage", r.num("PageNum") * Math.max(1, r.num("PageSize")) < lives.size());
        return info;
    }

    /**
     * The exams of the institution's classes ("recentExams": ClassId, TestName, Date) from this year on, by year and
     * month (this year and the next, as the screen pages them); IsMy: an exam of one of the user's classes.
     */
    private static Object examYears(StubServer s, StubServer.Req r) {
        TreeMap<Integer, TreeMap<Integer, JsonArray>> years = new TreeMap<>();
        List<JsonObject> exams = new ArrayList<>(s.all("recentExams"));
        exams.sort(Comparator.comparing(e -> LocalDate.parse(e.get("Date").getAsString())));
        for (JsonObject e : exams) {
            JsonObject c = s.find("classes", "ClassId", e.get("ClassId"));
            LocalDate d = LocalDate.parse(e.get("Date").getAsString());
            if (c == null || c.get("InstitutionId").getAsInt() != r.num("TrainingInstitutionId")
                    || d.getYear() < LocalDate.now().getYear() || d.getYear() > LocalDate.now().getYear() + 1) continue;
            JsonObject o = new JsonObject();
            o.add("TestName", e.get("TestName"));
            o.addProperty("Date", String.valueOf(d.getDayOfMonth()));
            o.addProperty("MonthDay", d.getMonthValue() + "月" + d.getDayOfMonth() + "日");
            o.addProperty("MonthForEnglish", d.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase());
            o.addProperty("IsMy", r.user.getAsJsonArray("ClassIds").contains(e.get("ClassId")));
            years.computeIfAbsent(d.getYear(), y -> new TreeMap<>()).computeIfAbsent(d.getMonthValue(), m -> new JsonArray()).add(o);
        }
        JsonArray yearList = new JsonArray();
        years.forEach((year, months) -> {
            JsonArray monthList = new JsonArray();
            months.forEach((month, tests) -> {
                JsonObject m = new JsonObject();
                m.addProperty("Month", month + "月");
                m.add("TestList", tests);
                monthList.add(m);
            });
            JsonObject y = new JsonObject();
            y.addProperty("Year", year);
            y.add("MonthList", monthList);
            yearList.add(y);
        });
        JsonObject info = new JsonObject();
        info.add("YearList", yearList);
        return info;
    }

    /** A course's evaluations, newest first: their count, the average of their stars (AllEvaluation). */
    private static Object evaluations(StubServer s, StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        int stars = 0;
        for (JsonObject e : s.all("evaluations")) {
            if (e.get("CourseId").getAsInt() == r.num("CourseId")) {
                list.add(0, e);
                stars += e.get("Stars").getAsInt();
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject e : page(list, r)) {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"UserName", "HeadImgUrl", "AssessTime", "Content"}) o.add(k, e.get(k));
            o.addProperty("LearnProgress", e.has("LearnProgress") ? e.get("LearnProgress").getAsString() : "0%");
            page.add(o);
        }
        JsonObject info = new JsonObject();
        info.addProperty("EvaluationCount", String.valueOf(list.size()));
        info.addProperty("AllEvaluation", list.isEmpty() ? 0 : Math.round((float) stars / list.size()));
        info.addProperty("HasNextPage", r.num("PageNum") * Math.max(1, r.num("PageSize")) < list.size());
        info.add("CourseEvaluationList", page);
        return info;
    }

    /** The user's view of the live VideoId while in it, or null. */
    private static JsonObject view(StubServer s, StubServer.Req r) {
        for (JsonObject v : viewers(s, r.num("VideoId"))) if (v.get("UserId").equals(r.user.get("UserId"))) return v;
        return null;
    }

    /** Who is in a live now (entered and not left). */
    static List<JsonObject> viewers(StubServer s, int liveId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : s.all("liveViews")) {
            if (v.get("VideoId").getAsInt() == liveId && v.get("Online").getAsBoolean()) list.add(v);
        }
        return list;
    }

    /** The page PageNum (from 1) of PageSize records. */
    static <T> List<T> page(List<T> all, StubServer.Req r) {
        int size = Math.max(1, r.num("PageSize")), from = Math.max(0, r.num("PageNum") - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    private static int status(JsonObject live) {
        return live.get("LiveStatus").getAsInt();
    }
}
