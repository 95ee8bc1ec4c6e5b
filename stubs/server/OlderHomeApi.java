// Part of the stand-in for the app's API server: the older version's home, sign-in, ranking, learning curve,
// course choice, study hub and tourist (visitor) requests.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class OlderHomeApi {

    static void register(StubServer s) {
        s.on("Account/IndexInfo", true, r -> {
            int classId = r.num("ClassId") != 0 ? r.num("ClassId") : r.user.get("SelectClassId").getAsInt();
            JsonObject info = counts(s, r.user, classId);
            JsonArray classes = new JsonArray();
            List<JsonObject> byId = s.all("courses");
            byId.sort(Comparator.comparingInt(c -> c.get("CourseId").getAsInt()));
            for (JsonElement id : r.user.getAsJsonArray("ClassIds")) {
                JsonObject c = s.find("classes", "ClassId", id.getAsInt());
                if (c.get("InstitutionId").getAsInt() != r.num("TrainingInstitutionId")) continue;
                JsonObject o = copy(c, "ClassId", "ClassName");
                o.addProperty("IsShow", c.get("ClassId").getAsInt() == classId);
                JsonArray courses = new JsonArray();
                for (JsonObject course : byId) {
                    if (classOf(course) != c.get("ClassId").getAsInt()) continue;
                    JsonObject m = copy(course, "CourseId", "CourseName");
                    m.addProperty("IsShow", course.get("CourseId").equals(r.user.get("SelectCourseId")));
                    courses.add(m);
                }
                o.add("CourseList", courses);
                classes.add(o);
            }
            info.add("UserClassList", classes);
            // Recent courses: those of the class the user studied, the latest first.
            List<JsonObject> studied = new ArrayList<>();
            for (JsonObject course : s.all("courses")) {
                if (classOf(course) == classId && last(s, r.user, course) >= 0) studied.add(course);
            }
            studied.sort(Comparator.comparingInt(c -> last(s, r.user, c)));
            JsonArray history = new JsonArray();
            for (JsonObject c : studied) {
                JsonObject h = copy(c, "CourseId", "CourseName", "TeacherName", "TimeLimit", "LearnTotalTime");
                h.add("Path", c.get("ImgUrl"));
                Set<JsonElement> people = new HashSet<>();
                int minutes = 0;
                for (JsonObject st : s.all("olderStudies")) {
                    if (!st.get("CourseId").equals(c.get("CourseId"))) continue;
                    people.add(st.get("UserId"));
                    if (st.get("UserId").equals(r.user.get("UserId"))) minutes += st.get("Minutes").getAsInt();
                }
                h.addProperty("HasLearnTime", minutes);
                h.addProperty("LearnPeopleCount", people.size() + "人学习");
                history.add(h);
            }
            info.add("HistoryList", history);
            int unread = 0;
            for (JsonObject m : s.all("messages")) {
                if (m.get("UserId").equals(r.user.get("UserId")) && !m.get("HasRead").getAsBoolean()) unread++;
            }
            info.addProperty("NoReadMessageCount", unread);
            info.add("AppBannerList", banners(s, r.num("TrainingInstitutionId")));
            info.add("TrainingLogo", s.find("institutions", "TrainingInstitutionId", r.num("TrainingInstitutionId")).get("Logo"));
            return info;
        });
        s.on("Account/IndexInfoForTourists", false, r -> {
            JsonObject info = new JsonObject();
            info.addProperty("AnswersCount", 0);
            info.addProperty("RightRate", "0%");
            info.addProperty("PracticeDays", 0);
            info.add("AppBannerList", banners(s, 0));
            info.add("HistoryList", new JsonArray());
            // The app puts the courses the visitor chose into the first class.
            JsonObject c = new JsonObject();
            c.addProperty("ClassId", 0);
            c.addProperty("ClassName", "游客");
            c.addProperty("IsShow", true);
            c.add("CourseList", new JsonArray());
            JsonArray classes = new JsonArray();
            classes.add(c);
            info.add("UserClassList", classes);
            return info;
        });
        // Course/CheckVideoState (a banner's live) is answered in OlderLiveApi.
        s.on("Account/GetUserSignDate", true, r -> {
            JsonArray days = new JsonArray();
            LocalDate today = LocalDate.now();
            for (JsonObject sign : s.all("signs")) {
                LocalDate d = LocalDate.parse(sign.get("Date").getAsString());
                if (sign.get("UserId").equals(r.user.get("UserId")) && d.getMonth() == today.getMonth()
                        && d.getYear() == today.getYear()) {
                    JsonObject day = new JsonObject();
                    day.addProperty("Day", d.getDayOfMonth());
                    days.add(day);
                }
            }
            JsonObject info = new JsonObject();
            info.add("SignTimeList", days);
            return info;
        });
        s.on("Account/UserSign", true, r -> {
            String today = LocalDate.now().toString();
            for (JsonObject sign : s.all("signs")) {
                if (sign.get("UserId").equals(r.user.get("UserId")) && sign.get("Date").getAsString().equals(today)) {
                    return StubServer.fail("今天已经签到过了");
                }
            }
            JsonObject sign = new JsonObject();
            sign.add("UserId", r.user.get("UserId"));
            sign.addProperty("Date", today);
            s.add("signs", sign);
            r.user.addProperty("HaeSignIn", true);
            return StubServer.ok(null, "签到成功");
        });
        // The class's users ranked by their study time, then by their answers.
        s.on("User/GetRankingContent", true, r -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : s.all("users")) {
                if (u.getAsJsonArray("ClassIds").contains(new JsonPrimitive(r.num("ClassId")))) users.add(u);
            }
            if (!users.contains(r.user)) return StubServer.fail("您不在该班级");
            users.sort(Comparator.comparingInt((JsonObject u) -> -sum(s, u, r.num("ClassId"), "Minutes", 99))
                    .thenComparingInt(u -> -sum(s, u, r.num("ClassId"), "Answers", 99)));
            JsonArray list = new JsonArray();
            for (JsonObject u : users) {
                JsonObject o = new JsonObject();
                o.add("UserName", u.get("RealName"));
                o.add("HeadImg", u.get("PicUrl"));
                o.addProperty("Ranking", list.size() + 1);
                list.add(o);
            }
            JsonObject info = counts(s, r.user, r.num("ClassId"));
            info.addProperty("MyRanking", "班级排名：" + (users.indexOf(r.user) + 1));
            info.addProperty("AnswersCount", info.get("AnswersCount").getAsString());
            info.addProperty("CorrectRate", info.get("RightRate").getAsString());
            info.addProperty("ShareLinkUrl", "https://share.school.example/ranking/" + r.user.get("UserId").getAsString());
            info.add("RankingList", list);
            return info;
        });
        // The last seven days: study minutes (1), answers (2) and accuracy (3) per day, and what was studied.
        s.on("User/GetLearnCurves", true, r -> {
            int classId = r.num("ClassId");
            JsonObject info = counts(s, r.user, classId);
            info.addProperty("CorrectRate", info.get("RightRate").getAsString());
            LocalDate today = LocalDate.now();
            info.addProperty("TimeSpan", today.minusDays(6) + " 至 " + today);
            JsonArray graphs = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                JsonArray points = new JsonArray();
                for (int ago = 6; ago >= 0; ago--) {
                    int minutes = sum(s, r.user, classId, "Minutes", ago), answers = sum(s, r.user, classId, "Answers", ago);
                    JsonObject p = new JsonObject();
                    p.addProperty("Date", today.minusDays(ago).getMonthValue() + "/" + today.minusDays(ago).getDayOfMonth());
                    p.addProperty("DataCount", type == 1 ? minutes : type == 2 ? answers
                            : answers == 0 ? 0 : 100 * sum(s, r.user, classId, "Correct", ago) / answers);
                    points.add(p);
                }
                JsonObject g = new JsonObject();
                g.addProperty("CurveType", type);
                g.add("LearnCurveList", points);
                graphs.add(g);
            }
            info.add("GraphsList", graphs);
            JsonArray days = new JsonArray();
            for (int ago = 0; ago <= 6; ago++) {
                JsonArray done = new JsonArray();
                for (JsonObject st : studies(s, r.user, classId)) {
                    if (st.get("DaysAgo").getAsInt() != ago) continue;
                    JsonObject h = new JsonObject();
                    h.add("CourseName", s.find("courses", "CourseId", st.get("CourseId")).get("CourseName"));
                    h.addProperty("StudyTime", st.get("Minutes").getAsInt() + "分钟");
                    h.addProperty("LearnedType", st.get("Answers").getAsInt() > 0 ? 3 : 0);
                    h.addProperty("NumOrTime", st.get("Answers").getAsInt() > 0 ? st.get("Answers").getAsInt() + "题"
                            : st.get("Minutes").getAsInt() + "分钟");
                    done.add(h);
                }
                if (done.size() == 0) continue;
                JsonObject d = new JsonObject();
                d.addProperty("StudyDay", today.minusDays(ago).toString());
                d.add("HistoryList", done);
                days.add(d);
            }
            info.add("UserHistoryList", days);
            info.addProperty("ShareLinkUrl", "https://share.school.example/curve/" + r.user.get("UserId").getAsString());
            return info;
        });
        s.on("Course/SubmitSelectedCourse", true, r -> {
            JsonObject c = s.find("courses", "CourseId", r.num("CourseId"));
            if (c == null || classOf(c) != r.num("ClassId")
                    || !r.user.getAsJsonArray("ClassIds").contains(new JsonPrimitive(classOf(c)))) return StubServer.fail("您没有这门课程");
            r.user.addProperty("SelectClassId", classOf(c));
            r.user.add("SelectCourseId", c.get("CourseId"));
            return StubServer.ok(null, "选择成功");
        });
        // Visitors (no token) get these for the open courses.
        s.on("Course/GetIndexIconAndPracticePerDay", false, r -> {
            if (!open(s, r)) return refusal(r);
            JsonObject info = new JsonObject();
            JsonArray icons = new JsonArray();
            for (JsonObject i : s.all("learnIcons")) icons.add(i);
            info.add("IconList", icons);
            // The course's daily practice of the day: its newest daily paper out by today; handed in (type 4), it is done.
            JsonObject day = new JsonObject();
            for (JsonObject p : ExamApi.papers(s, s.find("courses", "CourseId", r.num("CourseId")), 4)) {
                if (LocalDate.parse(p.get("Date").getAsString()).isAfter(LocalDate.now())) continue;
                day.add("PerDayId", p.get("TestPaperId"));
                day.add("Date", p.get("Date"));
                day.addProperty("PeopleCount", OlderStudyApi.people(s, 4, p.get("TestPaperId")) + "人已练习");
                day.addProperty("IsPractice", r.user != null && ExamApi.done(s, r, 4, p.get("TestPaperId").getAsInt()) > 0);
                break;
            }
            info.add("DayPractice", day);
            return info;
        });
        // Course/GetAppIndexChapterList, which the program asks too, is answered in CourseApi.
        s.on("Course/GetAppIndexLectureList", false, r -> chapters(s, r, "Lectures", "篇"));
        s.on("Course/GetAppIndexPracticeList", false, r -> chapters(s, r, "Questions", "题"));
        s.on("Course/GetTouristsCategory", false, r -> {
            JsonObject info = new JsonObject();
            info.add("CategoryList", page(s.all("touristCategories"), r, info));
            return info;
        });
        s.on("Course/GetTouristsCourseList", false, r -> {
            List<String> ids = List.of(r.str("CategoryIds").split(","));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.all("courses")) {
                if (c.has("CategoryId") && ids.contains(c.get("CategoryId").getAsString())) found.add(c);
            }
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement c : page(found, r, info)) {
                list.add(copy(c.getAsJsonObject(), "CourseId", "CourseName", "ImgUrl", "TeacherName"));
            }
            info.add("TouristsCourseList", list);
            return info;
        });
        // The videos of an open course by chapter, for a visitor (no progress kept).
        s.on("Course/GetTouristsCourseWareList", false, r -> {
            JsonObject course = s.find("courses", "CourseId", r.num("CourseId"));
            if (course == null || classOf(course) != 0) return StubServer.fail("该课程不对游客开放");
            JsonArray wares = new JsonArray();
            for (JsonObject ch : s.all("chapters")) {
                if (!ch.get("CourseId").equals(course.get("CourseId"))) continue;
                JsonArray sections = new JsonArray();
                for (JsonObject se : s.all("sections")) {
                    if (!se.get("ChapterId").equals(ch.get("ChapterId"))) continue;
                    JsonObject o = copy(se, "SectionId", "SectionName", "HasVideo", "ShareLinkUrl");
                    String video = "https://video.school.example/" + se.get("SectionId").getAsString();
                    o.add("WareId", ch.get("ChapterId"));
                    o.addProperty("SDPath", video + "/sd.mp4");
                    o.addProperty("HighPath", video + "/hd.mp4");
                    o.addProperty("MP4Path", video + "/sd.mp4");
                    o.addProperty("LastStudyTime", 0);
                    sections.add(o);
                }
                JsonObject w = new JsonObject();
                w.add("WareName", ch.get("ChapterName"));
                w.add("CourseSectionList", sections);
                wares.add(w);
            }
            JsonObject info = new JsonObject();
            info.add("TeacherName", course.get("TeacherName"));
            info.add("CourseImgUrl", course.get("ImgUrl"));
            info.addProperty("HasLastStudy", false);
            info.add("WareList", wares);
            return info;
        });
        // Schools nearest to the place sent first; distance in km on a sphere.
        s.on("Account/GetTouristsSchools", false, r -> {
            double lon = Double.parseDouble(r.str("Longitude")), lat = Double.parseDouble(r.str("Latitude"));
            List<JsonObject> schools = s.all("schools");
            schools.sort(Comparator.comparingDouble(o -> km(o, lon, lat)));
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : page(schools, r, info)) {
                JsonObject o = copy(e.getAsJsonObject(), "SchoolId", "SchoolName", "SchoolImgUrl", "StudentNum", "IsCommend");
                o.addProperty("Distance", String.format("%.1fkm", km(e.getAsJsonObject(), lon, lat)));
                JsonArray industries = new JsonArray();
                for (JsonElement n : e.getAsJsonObject().getAsJsonArray("Industries")) {
                    JsonObject i = new JsonObject();
                    i.add("IndustryName", n);
                    industries.add(i);
                }
                o.add("IndustryList", industries);
                list.add(o);
            }
            info.add("SchoolList", list);
            return info;
        });
        s.on("Account/GetSchoolDetail", false, r -> {
            JsonObject school = s.find("schools", "SchoolId", r.num("SchoolId"));
            if (school == null) return StubServer.fail("学校不存在");
            JsonObject o = copy(school, "SchoolName", "SchoolImgUrl", "SchoolLogoUrl", "SchoolAddress", "CountInfo",
                    "SchoolIntroduction");
            JsonArray subjects = new JsonArray();
            for (JsonElement n : school.getAsJsonArray("Subjects")) {
                JsonObject i = new JsonObject();
                i.add("SubjectName", n);
                subjects.add(i);
            }
            o.add("RecommendSubjectList", subjects);
            return o;
        });
        s.on("Account/TouristsSubscribe", false, r -> {
            if (s.find("schools", "SchoolId", r.num("SchoolId")) == null) return StubServer.fail("学校不存在");
            if (r.str("Name").isEmpty() || !r.str("PhoneNum").matches("1\\d{10}")) return StubServer.fail("请填写姓名和正确的手机号");
            JsonObject o = new JsonObject();
            for (String k : new String[] {"Name", "PhoneNum", "Content"}) o.addProperty(k, r.str(k));
            o.addProperty("SchoolId", r.num("SchoolId"));
            s.add("subscriptions", o);
            return StubServer.ok(null, "预约成功");
        });
    }

    /** The class a course belongs to; -1 for the program's courses kept by several classes. */
    private static int classOf(JsonObject course) {
        return course.has("ClassId") ? course.get("ClassId").getAsInt() : -1;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    private static JsonArray banners(StubServer s, int institutionId) {
        JsonArray list = new JsonArray();
        for (JsonObject b : s.all("olderBanners")) {
            if (b.get("InstitutionId").getAsInt() == institutionId) list.add(copy(b, "ImgUrl", "OpenUrl", "SectionId"));
        }
        return list;
    }

    /** The user's study records in the class. */
    private static List<JsonObject> studies(StubServer s, JsonObject user, int classId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : s.all("olderStudies")) {
            if (st.get("UserId").equals(user.get("UserId")) && st.get("ClassId").getAsInt() == classId) list.add(st);
        }
        return list;
    }

    /** The sum of a study field, on the day so many days ago (99: all days). */
    private static int sum(StubServer s, JsonObject user, int classId, String key, int daysAgo) {
        int n = 0;
        for (JsonObject st : studies(s, user, classId)) {
            if (daysAgo == 99 || st.get("DaysAgo").getAsInt() == daysAgo) n += st.get(key).getAsInt();
        }
        return n;
    }

    /** Answers, accuracy, days practised and study time of the user in the class. */
    private static JsonObject counts(StubServer s, JsonObject user, int classId) {
        int answers = sum(s, user, classId, "Answers", 99), correct = sum(s, user, classId, "Correct", 99);
        Set<Integer> days = new HashSet<>();
        for (JsonObject st : studies(s, user, classId)) days.add(st.get("DaysAgo").getAsInt());
        JsonObject info = new JsonObject();
        info.addProperty("AnswersCount", answers);
        info.addProperty("RightRate", (answers == 0 ? 0 : 100 * correct / answers) + "%");
        info.addProperty("PracticeDays", days.size());
        info.addProperty("VideoLong", sum(s, user, classId, "Minutes", 99) + "分钟");
        return info;
    }

    /** How many days ago the user last studied the course; -1 if never. */
    private static int last(StubServer s, JsonObject user, JsonObject course) {
        int last = -1;
        for (JsonObject st : s.all("olderStudies")) {
            if (st.get("UserId").equals(user.get("UserId")) && st.get("CourseId").equals(course.get("CourseId"))
                    && (last < 0 || st.get("DaysAgo").getAsInt() < last)) last = st.get("DaysAgo").getAsInt();
        }
        return last;
    }

    /** The course's chapters and sections with what the user has done of their videos, lectures or questions. */
    static Object chapters(StubServer s, StubServer.Req r, String kind, String unit) {
        if (!open(s, r)) return refusal(r);
        JsonObject course = s.find("courses", "CourseId", r.num("CourseId"));
        JsonElement me = r.user == null ? null : r.user.get("UserId");
        int allDone = 0, all = 0;
        JsonArray chapters = new JsonArray();
        for (JsonObject ch : s.all("chapters")) {
            if (!ch.get("CourseId").equals(course.get("CourseId"))) continue;
            int chDone = 0, chAll = 0;
            JsonArray sections = new JsonArray();
            for (JsonObject se : s.all("sections")) {
                if (!se.get("ChapterId").equals(ch.get("ChapterId"))) continue;
                int n = count(s, se, kind), done = 0;
                Set<JsonElement> people = new HashSet<>();
                for (JsonObject d : s.all("olderSectionsDone")) {
                    if (!d.get("SectionId").equals(se.get("SectionId")) || !d.get("Kind").getAsString().equals(kind)) continue;
                    people.add(d.get("UserId"));
                    if (d.get("UserId").equals(me)) done = d.get("Count").getAsInt();
                }
                chDone += done;
                chAll += n;
                sections.add(item(se, "SectionId", "SectionName", done, n, people.size(), unit));
            }
            JsonObject o = item(ch, "ChapterId", "ChapterName", chDone, chAll, 0, unit);
            o.addProperty("PeopleCount", "");
            o.add("SectionList", sections);
            chapters.add(o);
            allDone += chDone;
            all += chAll;
        }
        JsonObject info = new JsonObject();
        info.add("CourseName", course.get("CourseName"));
        info.addProperty("LearnProgress", all == 0 ? 0 : 100 * allDone / all);
        info.addProperty("AlreadyLearned", allDone + unit);
        info.addProperty("TotalLearnHour", all + unit);
        info.add("ChapterList", chapters);
        return info;
    }

    /**
     * Records that the user has done n of the section's videos, lectures or questions (what the lists count): never
     * fewer than before, nor more than the section has.
     */
    static void done(StubServer s, JsonObject user, JsonObject section, String kind, int n) {
        JsonObject d = null;
        for (JsonObject o : s.all("olderSectionsDone")) {
            if (o.get("UserId").equals(user.get("UserId")) && o.get("SectionId").equals(section.get("SectionId"))
                    && o.get("Kind").getAsString().equals(kind)) d = o;
        }
        if (d == null) {
            d = copy(user, "UserId");
            d.add("SectionId", section.get("SectionId"));
            d.addProperty("Kind", kind);
            d.addProperty("Count", 0);
            s.add("olderSectionsDone", d);
        }
        d.addProperty("Count", Math.min(count(s, section, kind), Math.max(n, d.get("Count").getAsInt())));
    }

    /** Whether the course is the older version's: an open course (class 0) or one of a class of institution 228. */
    static boolean older(StubServer s, int courseId) {
        JsonObject course = s.find("courses", "CourseId", courseId);
        JsonObject c = course == null ? null : s.find("classes", "ClassId", classOf(course));
        return course != null && (classOf(course) == 0 || c != null && c.get("InstitutionId").getAsInt() == 228);
    }

    /** Whether the course asked for is the user's, or an open course (class 0) for anyone. */
    private static boolean open(StubServer s, StubServer.Req r) {
        JsonObject course = s.find("courses", "CourseId", r.num("CourseId"));
        return course != null && (classOf(course) == 0
                || r.user != null && r.user.getAsJsonArray("ClassIds").contains(new JsonPrimitive(classOf(course))));
    }

    private static StubServer.Answer refusal(StubServer.Req r) {
        return r.user == null ? StubServer.fail(StubServer.BAD_TOKEN, "登录已失效") : StubServer.fail("您没有这门课程");
    }

    /** How many videos, lectures or questions a section has: as the data says, or as its video flag, lectures and questions tell. */
    private static int count(StubServer s, JsonObject section, String kind) {
        if (section.has(kind)) return section.get(kind).getAsInt();
        if (kind.equals("Videos")) return section.get("HasVideo").getAsBoolean() ? 1 : 0;
        int n = 0;
        for (JsonObject o : s.all(kind.equals("Lectures") ? "lectures" : "questions")) {
            if (section.get("SectionId").equals(o.get("SectionId"))) n++;
        }
        return n;
    }

    private static JsonObject item(JsonObject from, String id, String name, int done, int all, int people, String unit) {
        JsonObject o = copy(from, id, name);
        o.addProperty("LearnProgress", all == 0 ? 0 : 100 * done / all);
        o.addProperty("LearnedHour", done + "/" + all + unit);
        o.addProperty("PeopleCount", people + "人");
        return o;
    }

    /** The page asked for ({PageNum from 1, PageSize}); sets HasNextPage in info. */
    private static JsonArray page(List<JsonObject> all, StubServer.Req r, JsonObject info) {
        int size = r.num("PageSize") > 0 ? r.num("PageSize") : 10, from = (Math.max(r.num("PageNum"), 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(all.get(i));
        info.addProperty("HasNextPage", all.size() > from + size);
        return list;
    }

    private static double km(JsonObject school, double lon, double lat) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(school.get("Latitude").getAsDouble());
        double dLon = Math.toRadians(school.get("Longitude").getAsDouble() - lon);
        return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLon)));
    }
}
