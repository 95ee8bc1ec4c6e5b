// Part of the stand-in for the app's API server: the Course tab (a course's teacher, chapters and sections with what
// the user learned of them, course wares with video addresses on this server) and what watching a section records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class CourseApi {

    static void register(StubServer s) {
        // The older version's course screen asks with no token (its intro tab sends only CourseId).
        s.on("Course/GetCourseInfo", false, r -> {
            JsonObject c = s.find("courses", "CourseId", r.num("CourseId"));
            if (c == null) return StubServer.fail("课程不存在");
            if (r.user == null && !OlderHomeApi.older(s, r.num("CourseId"))) return StubServer.fail(StubServer.BAD_TOKEN, "登录已失效");
            JsonObject info = ExamApi.copy(c, "CourseId", "CourseName", "TeacherHeadUrl", "TeacherName", "TeacherDesc", "CourseDesc");
            // The older version also shows how many learn the course, and the teacher's students and courses.
            int taught = ExamApi.children(s, "courses", "TeacherName", c.get("TeacherName")).size();
            info.addProperty("PeopleCount", OlderStudyApi.learners(s, c) + "人在学");
            info.addProperty("StudentAndCourseCount", "学员" + OlderStudyApi.learners(s, c) + "人  课程" + taught + "门");
            return info;
        });
        s.on("Course/GetAppIndexChapterList", false, r -> {
            // The older version's study tab asks this for its own courses too (visitors for the open ones).
            if (OlderHomeApi.older(s, r.num("CourseId"))) return OlderHomeApi.chapters(s, r, "Videos", "课时");
            if (r.user == null) return StubServer.fail(StubServer.BAD_TOKEN, "登录已失效");
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : ExamApi.children(s, "chapters", "CourseId", r.get("CourseId"))) {
                JsonArray sections = new JsonArray();
                for (JsonObject sec : ExamApi.children(s, "sections", "ChapterId", ch.get("ChapterId"))) {
                    JsonObject o = ExamApi.copy(sec, "SectionId", "SectionName", "HasLecture", "HasPractice", "IsNew");
                    long seconds = 0;
                    for (JsonObject l : s.all("learnRecords")) {
                        if (l.get("UserId").equals(r.user.get("UserId")) && l.get("ClassId").getAsInt() == r.num("ClassId")
                                && l.get("SectionId").equals(sec.get("SectionId"))) seconds += l.get("Seconds").getAsLong();
                    }
                    o.addProperty("LearnedHour", seconds == 0 ? "未学习" : "已学" + seconds / 60 + "分" + seconds % 60 + "秒");
                    boolean video = sec.get("HasVideo").getAsBoolean();
                    o.addProperty("TotalLearnHour", video ? sec.get("Duration").getAsInt() / 60 + "分钟" : "视频维护中");
                    sections.add(o);
                }
                JsonObject o = ExamApi.copy(ch, "ChapterId", "ChapterName");
                o.add("SectionList", sections);
                chapters.add(o);
            }
            JsonObject info = new JsonObject();
            info.add("ChapterList", chapters);
            return info;
        });
        // Video files are this server's (video/File, see HomeApi): one per definition, the MP4 to download, the MP3.
        s.on("Course/GetCourseWareList", true, r -> {
            JsonObject c = s.find("courses", "CourseId", r.num("CourseId"));
            if (c == null) return StubServer.fail("课程不存在");
            // The older version sends no ClassId (the course's class is meant) but the section to play, and reads the
            // definitions as SDPath and HighPath, and whether a ware holds the section to play.
            boolean older = r.get("ClassId") == null;
            int classId = older && c.has("ClassId") ? c.get("ClassId").getAsInt() : r.num("ClassId");
            JsonObject last = null;
            int lastKey = 0;
            JsonArray wares = new JsonArray();
            for (JsonObject ch : ExamApi.children(s, "chapters", "CourseId", c.get("CourseId"))) {
                JsonArray sections = new JsonArray();
                for (JsonObject sec : ExamApi.children(s, "sections", "ChapterId", ch.get("ChapterId"))) {
                    JsonObject o = ExamApi.copy(sec, "SectionId", "SectionName", "HasVideo", "VideoId", "VideoSize",
                            "HasLecture", "HasPractice", "IsAudition", "PdfUrl", "PdfH5Url", "ShareLinkUrl");
                    String file = s.baseUrl() + "video/File?name=" + sec.get("VideoId").getAsInt();
                    boolean video = sec.get("HasVideo").getAsBoolean();
                    JsonArray urls = new JsonArray();
                    for (JsonObject d : s.all("definitions")) {
                        JsonObject u = ExamApi.copy(d, "DefinitionName", "Definition");
                        u.addProperty("URL", video ? file + "_" + d.get("Definition").getAsInt() + ".mp4" : "");
                        urls.add(u);
                    }
                    o.add("VideoList", urls);
                    o.addProperty("MP4Path", video ? file + ".mp4" : "");
                    o.addProperty("MP3Path", sec.get("HasAudio").getAsBoolean() ? file + ".mp3" : "");
                    o.addProperty("IsShowCourseYear", false);
                    if (older) {
                        o.addProperty("SDPath", video ? file + "_1.mp4" : "");
                        o.addProperty("HighPath", video ? file + "_2.mp4" : "");
                    }
                    JsonObject st = study(s, r.user, classId, sec.get("SectionId").getAsInt());
                    o.add("LastStudyTime", st.get("LastStudyTime"));
                    o.add("IsFinish", st.get("IsFinish"));
                    o.addProperty("IsLastStudy", false);
                    int key = older && sec.get("SectionId").getAsInt() == r.num("SectionId") ? Integer.MAX_VALUE : st.get("KeyId").getAsInt();
                    if (key > lastKey) {
                        lastKey = key;
                        last = o;
                    }
                    sections.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("WareId", ch.get("ChapterId"));
                o.add("WareName", ch.get("ChapterName"));
                o.add("CourseSectionList", sections);
                wares.add(o);
            }
            if (last != null) last.addProperty("IsLastStudy", true);
            for (int i = 0; older && i < wares.size(); i++) {
                JsonObject w = wares.get(i).getAsJsonObject();
                w.addProperty("HasLastStudy", w.getAsJsonArray("CourseSectionList").contains(last));
            }
            JsonObject info = ExamApi.copy(c, "TeacherName", "CourseImgUrl");
            info.addProperty("IsShowCourseYear", false);
            info.addProperty("HasLastStudy", last != null);
            info.add("WareList", wares);
            return info;
        });
    }

    /** The user's study of a section in a class (where they stopped, whether they finished it); a new one if none. */
    static JsonObject study(StubServer s, JsonObject user, int classId, int sectionId) {
        for (JsonObject st : s.all("sectionStudies")) {
            if (st.get("UserId").equals(user.get("UserId")) && st.get("ClassId").getAsInt() == classId
                    && st.get("SectionId").getAsInt() == sectionId) return st;
        }
        JsonObject st = new JsonObject();
        st.add("UserId", user.get("UserId"));
        st.addProperty("ClassId", classId);
        st.addProperty("SectionId", sectionId);
        st.addProperty("LastStudyTime", 0);
        st.addProperty("IsFinish", false);
        st.addProperty("KeyId", 0);
        return st;
    }

    /**
     * A viewing record's report (heartbeat or exit, video/ExitVideo): the seconds watched since where the user stood
     * go to the learn records (the study statistics count them), and the position becomes the section's last-study
     * position; a finished section counts up to its end and starts from the beginning next time.
     */
    static void learned(StubServer s, JsonObject view, StubServer.Req r) {
        JsonObject st = study(s, r.user, view.get("ClassId").getAsInt(), view.get("SectionId").getAsInt());
        JsonObject sec = s.find("sections", "SectionId", view.get("SectionId"));
        boolean finished = Boolean.parseBoolean(r.str("IsFinished"));
        int to = finished && sec != null ? sec.get("Duration").getAsInt() : r.num("Progress");
        int seconds = to - st.get("LastStudyTime").getAsInt();
        if (seconds > 0) {
            JsonObject l = new JsonObject();
            l.add("UserId", r.user.get("UserId"));
            l.add("ClassId", view.get("ClassId"));
            l.add("SectionId", view.get("SectionId"));
            l.addProperty("Seconds", seconds);
            s.add("learnRecords", l);
        }
        st.addProperty("LastStudyTime", finished ? 0 : r.num("Progress"));
        if (finished) st.addProperty("IsFinish", true);
        st.add("KeyId", view.get("KeyId"));
        if (!s.all("sectionStudies").contains(st)) s.add("sectionStudies", st);
    }
}
