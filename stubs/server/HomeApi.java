// Part of the stand-in for the app's API server: the Home tab (banners, menu, recent study, exam countdown,
// messages, schedule, scan-to-sign-in, video downloads and viewing records, video file bytes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

class HomeApi {

    static void register(StubServer s) {
        s.on("Account/GetAppBanners", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : s.all("banners")) {
                if (b.get("InstitutionId").getAsInt() == ClassApi.institutionId(r, "TrainingId")) list.add(b);
            }
            return list;
        });
        s.on("Account/GetAppIndexIcons", true, r -> {
            JsonArray icons = new JsonArray();
            for (JsonObject i : s.all("homeIcons")) {
                if (i.get("InstitutionId").getAsInt() == ClassApi.institutionId(r, "TrainingId")) icons.add(i);
            }
            int unread = 0;
            for (JsonObject m : messages(s, r, 0)) if (!m.get("HasRead").getAsBoolean()) unread++;
            JsonObject info = new JsonObject();
            info.add("Icons", icons);
            info.addProperty("NoReadMessageCount", unread);
            return info;
        });
        // The section of the user's last viewing in the class (the viewings, and the section studies their reports
        // left, keep the viewing's KeyId), with where the user stands in it, in minutes.
        s.on("User/GetRecentStudyForApp", true, r -> {
            JsonObject last = null;
            for (String kind : new String[] {"sectionStudies", "videoViews"}) {
                for (JsonObject v : s.all(kind)) {
                    if (v.get("UserId").equals(r.user.get("UserId")) && v.get("ClassId").getAsInt() == ClassApi.classId(r)
                            && (last == null || v.get("KeyId").getAsInt() >= last.get("KeyId").getAsInt())) last = v;
                }
            }
            JsonObject sec = last == null ? null : s.find("sections", "SectionId", last.get("SectionId"));
            if (sec == null) return null;
            JsonObject ch = s.find("chapters", "ChapterId", sec.get("ChapterId"));
            JsonObject c = s.find("courses", "CourseId", ch.get("CourseId"));
            int at = CourseApi.study(s, r.user, ClassApi.classId(r), sec.get("SectionId").getAsInt()).get("LastStudyTime").getAsInt();
            int length = sec.get("Duration").getAsInt();
            JsonObject o = ExamApi.copy(c, "CourseId", "CourseName");
            o.add("ChapterId", ch.get("ChapterId"));
            o.add("SectionId", sec.get("SectionId"));
            o.add("SectionName", sec.get("SectionName"));
            o.add("Path", c.get("CourseImgUrl"));
            o.addProperty("Progress", length == 0 ? 0 : 100 * at / length);
            o.addProperty("RecordTime", String.valueOf(at / 60));
            o.addProperty("TotalTime", String.valueOf(length / 60));
            return o;
        });
        s.on("Exam/GetRecentExamForApp", true, r -> {
            JsonObject next = null;
            long left = 0;
            for (JsonObject e : s.all("recentExams")) {
                long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(e.get("Date").getAsString()));
                if (e.get("ClassId").getAsInt() == ClassApi.classId(r) && days >= 0 && (next == null || days < left)) {
                    next = e;
                    left = days;
                }
            }
            if (next == null) return null;
            JsonObject info = new JsonObject();
            info.addProperty("LeftDate", left);
            info.add("TestName", next.get("TestName"));
            return info;
        });

        s.on("Message/GetMessageList", true, r -> {
            JsonArray groups = new JsonArray();
            // the older version asks for every type (0) at once: a group per type
            for (int type : r.num("Type") == 0 ? new int[] {1, 2} : new int[] {r.num("Type")}) {
                List<JsonObject> all = messages(s, r, type);
                int size = r.num("PageSize"), from = (r.num("PageNum") - 1) * size, unread = 0;
                JsonArray page = new JsonArray();
                for (int i = from; i < all.size() && i < from + size; i++) page.add(all.get(i));
                for (JsonObject m : all) if (!m.get("HasRead").getAsBoolean()) unread++;
                JsonObject group = new JsonObject();
                group.add("MessageList", page);
                group.addProperty("Type", type);
                group.addProperty("NotReadCount", unread);
                group.addProperty("HasNextPage", from + size < all.size());
                groups.add(group);
            }
            JsonObject info = new JsonObject();
            info.add("Messages", groups);
            return info;
        });
        s.on("Message/DeleteMessage", true, r -> {
            JsonObject m = message(s, r);
            if (m == null) return StubServer.fail("消息不存在或已删除");
            s.data().getAsJsonArray("messages").remove(m);
            return null;
        });
        s.on("Message/GetMessageDetail", true, r -> {
            JsonObject m = message(s, r);
            if (m == null) return StubServer.fail("消息不存在或已删除");
            JsonObject info = new JsonObject();
            info.add("Title", m.get("Title"));
            info.add("Content", m.get("Content"));
            info.addProperty("CanShowConfirmBtn", m.get("ConfirmType").getAsInt() == 1);
            info.add("IsConfirmed", m.get("IsConfirmed"));
            info.add("Confirmed", m.get("IsConfirmed")); // as the older version reads it
            info.addProperty("HasLiveType", m.has("LiveInfo"));
            info.add("LiveInfo", m.get("LiveInfo"));
            return info;
        });
        s.on("Message/SubmitStatus", true, r -> {
            JsonObject m = message(s, r);
            if (m == null) return StubServer.fail("消息不存在或已删除");
            m.addProperty("HasRead", true);
            if (r.num("Type") == 2) m.addProperty("IsConfirmed", true);
            return null;
        });

        s.on("Course/GetCourseHasLiveList", true, r -> {
            TreeSet<Integer> days = new TreeSet<>();
            for (JsonObject l : s.all("schedules")) {
                String[] d = l.get("Date").getAsString().split("-");
                if (ofClass(r, l) && Integer.parseInt(d[0]) == r.num("Year")
                        && Integer.parseInt(d[1]) == r.num("Month")) days.add(Integer.parseInt(d[2]));
            }
            JsonArray list = new JsonArray();
            for (int d : days) {
                JsonObject o = new JsonObject();
                o.addProperty("Date", String.valueOf(d));
                list.add(o);
            }
            JsonObject info = new JsonObject();
            info.add("DateList", list);
            return info;
        });
        s.on("Course/GetCourseByDate", true, r -> {
            List<JsonObject> lessons = new ArrayList<>();
            for (JsonObject l : s.all("schedules")) {
                if (ofClass(r, l) && sameDay(l.get("Date").getAsString(), r.str("Date"))) lessons.add(l);
            }
            lessons.sort(Comparator.comparing(l -> l.get("StartTime").getAsString()));
            JsonArray list = new JsonArray();
            lessons.forEach(list::add);
            JsonObject info = new JsonObject();
            info.add("CourseList", list);
            return info;
        });

        s.on("attendance/GetCheckInInfo", true, r -> {
            JsonObject lesson = lesson(s, r);
            JsonObject info = new JsonObject();
            info.addProperty("HasAttendClass", inClass(r));
            info.addProperty("HasCourseInfo", lesson != null);
            if (lesson != null) {
                info.add("ClassName", s.find("classes", "ClassId", r.num("ClassId")).get("ClassName"));
                for (String k : new String[] {"CourseName", "CourseAddress", "CourseTime", "CourseSectionId"}) info.add(k, lesson.get(k));
            }
            return info;
        });
        s.on("attendance/SubmitCheckInInfo", true, r -> {
            JsonObject lesson = lesson(s, r);
            if (!inClass(r) || lesson == null) return StubServer.fail("您非本班学生，无法进行签到");
            JsonObject answer = new JsonObject();
            for (JsonObject c : s.all("checkIns")) {
                if (c.get("UserId").equals(r.user.get("UserId")) && c.get("SectionId").getAsInt() == r.num("SectionId")) {
                    answer.addProperty("CodeType", 2);
                    answer.addProperty("Message", "您已签到，请勿重复签到");
                    return answer;
                }
            }
            if (meters(lesson, r) > lesson.get("Radius").getAsDouble()) {
                answer.addProperty("CodeType", 3);
                answer.addProperty("Message", "您不在签到范围内");
                return answer;
            }
            JsonObject c = new JsonObject();
            c.add("UserId", r.user.get("UserId"));
            c.addProperty("SectionId", r.num("SectionId"));
            s.add("checkIns", c);
            answer.addProperty("CodeType", 1);
            answer.addProperty("Message", "签到成功");
            return answer;
        });

        s.on("video/DownLoadVideo", true, r -> {
            JsonObject d = new JsonObject();
            d.add("UserId", r.user.get("UserId"));
            d.addProperty("ClassId", r.num("ClassId"));
            d.addProperty("CourseSectionId", r.num("CourseSectionId"));
            d.addProperty("DeviceInfo", r.str("DeviceInfo"));
            s.add("videoDownloads", d);
            return null;
        });
        s.on("video/EnterVideo", true, r -> {
            JsonObject v = new JsonObject();
            v.addProperty("KeyId", s.all("videoViews").size() + 1);
            v.add("UserId", r.user.get("UserId"));
            for (String k : new String[] {"SectionId", "ClassId", "ViewType", "ViewWay"}) v.addProperty(k, r.num(k));
            v.addProperty("Progress", 0);
            v.addProperty("IsFinished", false);
            v.addProperty("Reports", 0);
            s.add("videoViews", v);
            return v.get("KeyId");
        });
        s.on("video/ExitVideo", true, r -> {
            JsonObject v = s.find("videoViews", "KeyId", r.num("KeyId"));
            if (v == null || !v.get("UserId").equals(r.user.get("UserId"))) return StubServer.fail("观看记录不存在");
            CourseApi.learned(s, v, r);
            v.addProperty("Progress", r.num("Progress"));
            v.addProperty("IsFinished", Boolean.parseBoolean(r.str("IsFinished")));
            v.addProperty("Reports", v.get("Reports").getAsInt() + 1);
            return v.get("Progress");
        });
        // A video file: GET video/File?name=..., some generated bytes (the same ones for the same name).
        s.on("video/File", false, r -> {
            byte[] bytes = new byte[40000];
            new java.util.Random(r.str("name").hashCode()).nextBytes(bytes);
            return bytes;
        });
    }

    /** The user's messages of a type (0: all), newest first. */
    private static List<JsonObject> messages(StubServer s, StubServer.Req r, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : s.all("messages")) {
            if (m.get("UserId").equals(r.user.get("UserId")) && (type == 0 || m.get("Type").getAsInt() == type)) list.add(m);
        }
        list.sort(Comparator.comparing((JsonObject m) -> m.get("Date").getAsString()).reversed());
        return list;
    }

    private static JsonObject message(StubServer s, StubServer.Req r) {
        JsonObject m = s.find("messages", "MessageId", r.num("MessageId"));
        return m != null && m.get("UserId").equals(r.user.get("UserId")) ? m : null;
    }

    /** "Y-M-D" dates with or without zero padding. */
    private static boolean sameDay(String a, String b) {
        String[] x = a.split("-"), y = b.split("-");
        for (int i = 0; i < 3; i++) if (Integer.parseInt(x[i].trim()) != Integer.parseInt(y[i].trim())) return false;
        return true;
    }

    /** A lesson of the class asked for; the older version asks for no class: then of any of the user's classes. */
    private static boolean ofClass(StubServer.Req r, JsonObject lesson) {
        return r.get("ClassId") != null ? lesson.get("ClassId").getAsInt() == r.num("ClassId")
                : r.user.getAsJsonArray("ClassIds").contains(lesson.get("ClassId"));
    }

    private static boolean inClass(StubServer.Req r) {
        for (JsonElement id : r.user.getAsJsonArray("ClassIds")) if (id.getAsInt() == r.num("ClassId")) return true;
        return false;
    }

    /** The lesson of the class and course that signing in is open for. */
    private static JsonObject lesson(StubServer s, StubServer.Req r) {
        for (JsonObject l : s.all("checkInLessons")) {
            if (l.get("ClassId").getAsInt() == r.num("ClassId") && l.get("CourseId").getAsInt() == r.num("CourseId")) return l;
        }
        return null;
    }

    /** Distance in metres between the lesson's place and the request's Latitude/Longitude (both BD-09). */
    private static double meters(JsonObject lesson, StubServer.Req r) {
        double lat1 = Math.toRadians(lesson.get("Latitude").getAsDouble()), lat2 = Math.toRadians(Double.parseDouble(r.str("Latitude")));
        double dLon = Math.toRadians(Double.parseDouble(r.str("Longitude")) - lesson.get("Longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
