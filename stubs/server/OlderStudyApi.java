// Part of the stand-in for the app's API server: the older version's study screens (what watching a section records,
// handouts, question papers answered and scored here, collections and wrong questions, daily practice, knowledge-point
// and question search).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OlderStudyApi {

    private static final String[] TYPE_NAMES = {"", "单选题", "多选题", "判断题", "不定项选择题", "简答题"};

    static void register(StubServer s) {
        // A viewing (of a section, in the class of its course): entering answers its KeyId and counts the section as
        // watched (the Learn tab's lessons); each report (Course/ExitVideo) records where the user stands, as the
        // program's viewings do (CourseApi.learned).
        s.on("Course/EnterVideo", true, r -> {
            JsonObject sec = s.find("sections", "SectionId", r.num("CourseSectionId"));
            if (sec == null) return StubServer.fail("课时不存在");
            JsonObject v = new JsonObject();
            v.addProperty("KeyId", s.all("olderVideoViews").size() + 1);
            v.add("UserId", r.user.get("UserId"));
            v.add("ClassId", course(s, sec).get("ClassId"));
            v.add("SectionId", sec.get("SectionId"));
            s.add("olderVideoViews", v);
            OlderHomeApi.done(s, r.user, sec, "Videos", 1);
            return v.get("KeyId");
        });
        s.on("Course/ExitVideo", true, r -> {
            JsonObject v = s.find("olderVideoViews", "KeyId", r.num("KeyId"));
            if (v == null || !v.get("UserId").equals(r.user.get("UserId"))) return StubServer.fail("未进入该视频");
            learned(s, v, r, r.num("RecordTime"), r.str("IsFinished"));
            return v.get("KeyId");
        });
        s.on("Course/SubmitUserVideoProgress", true, r -> {
            JsonObject sec = s.find("sections", "SectionId", r.num("WareId"));
            if (sec == null) return StubServer.fail("课时不存在");
            JsonObject v = ExamApi.copy(sec, "SectionId");
            v.add("ClassId", course(s, sec).get("ClassId"));
            v.add("KeyId", CourseApi.study(s, r.user, v.get("ClassId").getAsInt(), r.num("WareId")).get("KeyId"));
            learned(s, v, r, r.num("Progress"), r.str("IsFinish"));
            return StubServer.ok(null, "提交成功");
        });
        s.on("Course/GetLecture", true, r -> {
            JsonObject l = s.find("lectures", "SectionId", r.num("SectionId"));
            if (l == null) return StubServer.fail("该课时没有讲义");
            JsonObject info = ExamApi.copy(l, "LectureId", "LectureH5Url");
            info.add("LectureUrl", l.get("LectureH5Url"));
            info.addProperty("HasLearned", read(s, r.user, l) != null);
            info.addProperty("HasPractice", !ExamApi.questions(s, 3, r.num("SectionId")).isEmpty());
            return info;
        });
        s.on("Course/SubmitLectureProgress", true, r -> {
            JsonObject l = s.find("lectures", "LectureId", r.num("LectureId"));
            if (l == null) return StubServer.fail("讲义不存在");
            if (read(s, r.user, l) == null) {
                JsonObject o = new JsonObject();
                o.add("UserId", r.user.get("UserId"));
                o.add("LectureId", l.get("LectureId"));
                s.add("lectureReads", o);
            }
            JsonObject sec = s.find("sections", "SectionId", l.get("SectionId"));
            int read = 0;
            for (JsonObject other : ExamApi.children(s, "lectures", "SectionId", l.get("SectionId"))) {
                if (read(s, r.user, other) != null) read++;
            }
            if (sec != null) OlderHomeApi.done(s, r.user, sec, "Lectures", read);
            JsonObject info = new JsonObject();
            info.addProperty("Status", "1");
            return StubServer.ok(info, "已掌握");
        });
        // Type 1 mock, 2 past paper, 4 daily practice: KeyId is the paper; 3 a section's practice: KeyId is the
        // section. ShowType 1 keeps the user's collected questions, 2 their wrong ones.
        s.on("TestPaper/GetPaperDetail", true, r -> {
            int type = r.num("Type"), key = r.num("KeyId");
            JsonObject paper = type == 3 ? s.find("sections", "SectionId", key) : s.find("papers", "TestPaperId", key);
            if (paper == null) return StubServer.fail("试卷不存在");
            JsonArray list = new JsonArray();
            float total = 0;
            for (JsonObject q : ExamApi.questions(s, type, key)) {
                if (r.num("ShowType") != 0 && marked(s, r.num("ShowType") == 2 ? "wrongs" : "collections", r.user, q) == null) continue;
                total += q.get("Score").getAsFloat();
                list.add(question(s, r.user, q));
            }
            JsonObject info = new JsonObject();
            info.add("Name", paper.get(type == 3 ? "SectionName" : "TestPaperName"));
            info.addProperty("PaperNote", "请在规定时间内作答。");
            info.addProperty("PaperId", key);
            info.addProperty("PaperScore", total);
            info.addProperty("QuestionTotalCount", list.size());
            info.addProperty("LastQuestionId", 0);
            info.addProperty("NextKeyId", 0);
            info.add("QuestionList", list);
            return info;
        });
        s.on("Course/GetMoreQuestionByPointId", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject q : s.all("questions")) {
                if (q.has("PointIds") && q.getAsJsonArray("PointIds").contains(r.get("PointId"))) list.add(question(s, r.user, q));
            }
            JsonObject info = new JsonObject();
            info.add("QuestionList", list);
            return info;
        });
        s.on("Course/CollectedOrRemoveCollectedQuestion", true, r -> {
            JsonObject q = s.find("questions", "QuestionId", r.num("QuestionId"));
            if (q == null) return StubServer.fail("题目不存在");
            JsonObject m = marked(s, "collections", r.user, q);
            if (r.num("Type") == 1 && m == null) {
                m = new JsonObject();
                m.add("UserId", r.user.get("UserId"));
                m.add("QuestionId", q.get("QuestionId"));
                s.add("collections", m);
            } else if (r.num("Type") == 2 && m != null) {
                s.data.getAsJsonArray("collections").remove(m);
            }
            return StubServer.ok(status(q), r.num("Type") == 1 ? "收藏成功" : "已取消收藏");
        });
        s.on("Course/RemoveWrongQuestion", true, r -> {
            JsonObject q = s.find("questions", "QuestionId", r.num("QuestionId"));
            JsonObject m = q == null ? null : marked(s, "wrongs", r.user, q);
            if (m == null) return StubServer.fail("该题不在错题中");
            s.data.getAsJsonArray("wrongs").remove(m);
            return StubServer.ok(status(q), "已移除错题");
        });
        // The paper is scored here from the options chosen (PaperJson); the score the app computed is not read.
        s.on("TestPaper/SubmitPaper", true, r -> {
            JsonObject paper = JsonParser.parseString(r.str("PaperJson")).getAsJsonObject();
            JsonArray answered = key(paper, "QuestionModelList") == null ? new JsonArray() : key(paper, "QuestionModelList").getAsJsonArray();
            float grade = 0;
            int right = 0, practised = 0;
            for (JsonElement e : answered) {
                JsonObject q = s.find("questions", "QuestionId", key(e.getAsJsonObject(), "QuestionId").getAsInt());
                if (q == null) continue;
                StringBuilder chosen = new StringBuilder();
                for (JsonElement o : key(e.getAsJsonObject(), "OptionModelList").getAsJsonArray()) {
                    if (key(o.getAsJsonObject(), "IsChoosed").getAsBoolean()) {
                        chosen.append((char) ('A' + key(o.getAsJsonObject(), "OptionId").getAsInt() % 10));
                    }
                }
                boolean ok = chosen.toString().equals(q.get("Answer").getAsString());
                if (chosen.length() > 0 && q.has("SectionId") && q.get("SectionId").getAsInt() == r.num("KeyId")) practised++;
                if (ok) {
                    right++;
                    grade += q.get("Score").getAsFloat();
                }
                JsonObject a = new JsonObject();
                a.add("UserId", r.user.get("UserId"));
                a.add("QuestionId", q.get("QuestionId"));
                a.addProperty("Correct", ok);
                a.addProperty("Choice", chosen.toString());
                s.add("answerRecords", a);
                JsonObject wrong = marked(s, "wrongs", r.user, q);
                if (ok && wrong != null) s.data.getAsJsonArray("wrongs").remove(wrong);
                if (!ok && wrong == null) {
                    wrong = new JsonObject();
                    wrong.add("UserId", r.user.get("UserId"));
                    wrong.add("QuestionId", q.get("QuestionId"));
                    s.add("wrongs", wrong);
                }
            }
            JsonObject record = new JsonObject();
            record.add("UserId", r.user.get("UserId"));
            record.addProperty("Type", r.num("Type"));
            record.addProperty("PaperId", r.num("KeyId"));
            record.addProperty("Grade", grade);
            record.addProperty("RightRate", answered.size() == 0 ? 0 : right * 100 / answered.size());
            s.add("handedInPapers", record);
            // A section's practice (type 3) counts the section's questions answered in the Learn tab's practice list.
            JsonObject sec = s.find("sections", "SectionId", r.num("KeyId"));
            if (r.num("Type") == 3 && sec != null) OlderHomeApi.done(s, r.user, sec, "Questions", practised);
            JsonObject info = new JsonObject();
            info.addProperty("H5Url", "http://127.0.0.1/paperResult?Id=" + s.all("handedInPapers").size());
            return StubServer.ok(info, "交卷成功");
        });
        s.on("Account/getDailyPractice", true, r -> {
            JsonObject c = s.find("courses", "CourseId", r.num("CourseId"));
            if (c == null) return StubServer.fail("课程不存在");
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject p : ExamApi.page(ExamApi.papers(s, c, 4), r, info)) {
                JsonObject last = null;
                int people = 0;
                for (JsonObject h : s.all("handedInPapers")) {
                    if (h.get("Type").getAsInt() != 4 || !h.get("PaperId").equals(p.get("TestPaperId"))) continue;
                    people++;
                    if (h.get("UserId").equals(r.user.get("UserId"))) last = h;
                }
                JsonObject o = new JsonObject();
                o.add("ExamId", p.get("TestPaperId"));
                o.addProperty("RightRate", last == null || !last.has("RightRate") ? 0 : last.get("RightRate").getAsInt());
                o.addProperty("DateAndPeople", p.get("Date").getAsString() + "  " + people + "人已练习");
                o.addProperty("HasStart", last != null);
                list.add(o);
            }
            info.add("ExamList", list);
            return info;
        });
        s.on("Course/SearchPoint", false, r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : s.all("points")) {
                if (p.get("CourseId").getAsInt() == r.num("CourseId") && !r.str("PointStr").isEmpty()
                        && p.get("PointName").getAsString().contains(r.str("PointStr"))) found.add(p);
            }
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject p : pageNum(found, r, info)) list.add(ExamApi.copy(p, "PointId", "PointName"));
            info.addProperty("PointCount", String.valueOf(found.size()));
            info.add("PointList", list);
            return info;
        });
        s.on("Course/PointSearchResult", false, r -> {
            JsonObject p = s.find("points", "PointId", r.num("PointId"));
            if (p == null) return StubServer.fail("知识点不存在");
            int n = 0;
            for (JsonObject q : s.all("questions")) if (q.has("PointIds") && q.getAsJsonArray("PointIds").contains(p.get("PointId"))) n++;
            JsonObject info = new JsonObject();
            info.addProperty("QuestionCount", n);
            info.add("AboutVideoList", videos(s, p));
            info.add("AboutLectureList", lectures(s, p));
            return info;
        });
        s.on("Course/GetMoreVideoByPointId", false, r -> more(s, r, "VideoList", videos(s, s.find("points", "PointId", r.num("PointId")))));
        s.on("Course/GetMoreLectureByPointId", false, r -> more(s, r, "LectureList", lectures(s, s.find("points", "PointId", r.num("PointId")))));
        s.on("Course/SearchQuestion", true, r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject q : s.all("questions")) {
                JsonObject c = course(s, q);
                if (q.has("Content") && c != null && c.get("CourseId").getAsInt() == r.num("CourseId")
                        && !r.str("QuestionStr").isEmpty() && q.get("Content").getAsString().contains(r.str("QuestionStr"))) found.add(q);
            }
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject q : pageNum(found, r, info)) list.add(question(s, r.user, q));
            info.add("QuestionList", list);
            return info;
        });
    }

    /** The older form of User/GetUserCollectAndWrongList ({CourseId, Type 3 collections / 4 wrong}). */
    static Object collectAndWrong(StubServer s, StubServer.Req r) {
        JsonObject c = s.find("courses", "CourseId", r.num("CourseId"));
        if (c == null) return StubServer.fail("课程不存在");
        List<JsonObject> marked = new ArrayList<>();
        for (JsonObject q : s.all("questions")) if (marked(s, r.num("Type") == 4 ? "wrongs" : "collections", r.user, q) != null) marked.add(q);
        JsonArray chapters = new JsonArray();
        for (JsonObject ch : ExamApi.children(s, "chapters", "CourseId", c.get("CourseId"))) {
            JsonArray list = new JsonArray();
            int all = 0;
            for (JsonObject sec : ExamApi.children(s, "sections", "ChapterId", ch.get("ChapterId"))) {
                int n = ExamApi.count(marked, "SectionId", sec.get("SectionId"));
                if (n == 0) continue;
                all += n;
                JsonObject o = ExamApi.copy(sec, "SectionId", "SectionName");
                o.addProperty("QuestionCount", n + "题");
                list.add(o);
            }
            if (all == 0) continue;
            JsonObject o = ExamApi.copy(ch, "ChapterId", "ChapterName");
            o.addProperty("QuestionCount", all + "题");
            o.add("SectionModelList", list);
            chapters.add(o);
        }
        JsonObject info = new JsonObject();
        info.add("PracticeModelList", chapters);
        info.add("ExamList", markedPapers(s, c, 2, marked));
        info.add("TestList", markedPapers(s, c, 1, marked));
        return info;
    }

    private static JsonArray markedPapers(StubServer s, JsonObject course, int type, List<JsonObject> marked) {
        JsonArray list = new JsonArray();
        for (JsonObject p : ExamApi.papers(s, course, type)) {
            int n = ExamApi.count(marked, "TestPaperId", p.get("TestPaperId"));
            if (n == 0) continue;
            JsonObject o = ExamApi.copy(p, "TestPaperId", "TestPaperName");
            o.addProperty("QuestionCount", n + "题");
            list.add(o);
        }
        return list;
    }

    /** A question as the question screens read it, with the user's marks and everyone's answers to it. */
    static JsonObject question(StubServer s, JsonObject user, JsonObject q) {
        JsonObject o = new JsonObject();
        int type = q.get("QuestionType").getAsInt();
        o.add("QuestionId", q.get("QuestionId"));
        o.add("QuestionType", q.get("QuestionType"));
        o.addProperty("QuestionTypeName", TYPE_NAMES[type]);
        JsonObject paper = q.has("TestPaperId") ? s.find("papers", "TestPaperId", q.get("TestPaperId")) : null;
        o.addProperty("QuestionSrcType", paper == null ? 3 : paper.get("Type").getAsInt());
        o.add("QuestionSrc", paper == null ? s.find("sections", "SectionId", q.get("SectionId")).get("SectionName") : paper.get("TestPaperName"));
        o.add("QuestionContent", q.get("Content"));
        o.addProperty("HasCollection", marked(s, "collections", user, q) != null);
        JsonArray options = new JsonArray();
        JsonArray texts = q.getAsJsonArray("Options");
        for (int i = 0; i < texts.size(); i++) {
            JsonObject op = new JsonObject();
            op.addProperty("OptionId", q.get("QuestionId").getAsInt() * 10 + i);
            op.add("OptionContent", texts.get(i));
            op.addProperty("HasAnswer", q.get("Answer").getAsString().indexOf('A' + i) >= 0);
            options.add(op);
        }
        o.add("QuestionOptionList", options);
        JsonArray pics = new JsonArray();
        for (JsonElement url : q.getAsJsonArray("PicUrls")) {
            JsonObject pic = new JsonObject();
            pic.add("PicUrl", url);
            pics.add(pic);
        }
        o.add("QuestionPicList", pics);
        o.add("AnalysisPicList", new JsonArray());
        o.add("QuestionAnalysis", q.get("Analysis"));
        JsonArray points = new JsonArray();
        for (JsonElement id : q.getAsJsonArray("PointIds")) points.add(ExamApi.copy(s.find("points", "PointId", id), "PointId", "PointName"));
        o.add("QuestionPointList", points);
        int all = 0, right = 0, mine = 0, myWrong = 0;
        String wrongChoice = null;
        for (JsonObject a : s.all("answerRecords")) {
            if (!a.get("QuestionId").equals(q.get("QuestionId"))) continue;
            boolean ok = a.get("Correct").getAsBoolean();
            all++;
            if (ok) right++;
            else if (a.has("Choice")) wrongChoice = a.get("Choice").getAsString();
            if (a.get("UserId").equals(user.get("UserId"))) {
                mine++;
                if (!ok) myWrong++;
            }
        }
        o.addProperty("UserAllCount", mine);
        o.addProperty("UserErrorCount", myWrong);
        o.addProperty("AllCount", all);
        o.addProperty("RightCount", right);
        o.addProperty("AllStatistics", wrongChoice == null || wrongChoice.isEmpty() ? "无" : wrongChoice);
        o.add("QuestionScore", q.get("Score"));
        o.add("Difficulty", q.get("Difficulty"));
        return o;
    }

    private static JsonObject status(JsonObject q) {
        JsonObject info = new JsonObject();
        info.addProperty("Status", "1");
        info.add("QuestionId", q.get("QuestionId"));
        return info;
    }

    /** The user's mark of the question ("collections" or "wrongs"), or null. */
    static JsonObject marked(StubServer s, String kind, JsonObject user, JsonObject q) {
        for (JsonObject m : s.all(kind)) {
            if (m.get("UserId").equals(user.get("UserId")) && m.get("QuestionId").equals(q.get("QuestionId"))) return m;
        }
        return null;
    }

    /** A key of the app's own JSON (fastjson writes it lowerCamel), read without regard to case. */
    private static JsonElement key(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    private static JsonObject course(StubServer s, JsonObject q) {
        JsonObject paper = q.has("TestPaperId") ? s.find("papers", "TestPaperId", q.get("TestPaperId")) : null;
        if (paper != null) return s.find("courses", "CourseId", paper.get("CourseId"));
        JsonObject sec = q.has("SectionId") ? s.find("sections", "SectionId", q.get("SectionId")) : null;
        JsonObject ch = sec == null ? null : s.find("chapters", "ChapterId", sec.get("ChapterId"));
        return ch == null ? null : s.find("courses", "CourseId", ch.get("CourseId"));
    }

    /** A report in the older form, recorded as the program's (CourseApi.learned: {Progress, IsFinished}). */
    private static void learned(StubServer s, JsonObject view, StubServer.Req r, int at, String finished) {
        JsonObject body = new JsonObject();
        body.addProperty("Progress", at);
        body.addProperty("IsFinished", finished);
        StubServer.Req report = new StubServer.Req(body);
        report.user = r.user;
        CourseApi.learned(s, view, report);
    }

    /** How many users handed the paper in. */
    static int people(StubServer s, int type, JsonElement paperId) {
        Set<JsonElement> users = new HashSet<>();
        for (JsonObject a : s.all("handedInPapers")) {
            if (a.get("Type").getAsInt() == type && a.get("PaperId").equals(paperId)) users.add(a.get("UserId"));
        }
        return users.size();
    }

    /** How many users are in the course's class. */
    static int learners(StubServer s, JsonObject course) {
        int n = 0;
        for (JsonObject u : s.all("users")) if (u.has("ClassIds") && u.getAsJsonArray("ClassIds").contains(course.get("ClassId"))) n++;
        return n;
    }

    private static JsonObject read(StubServer s, JsonObject user, JsonObject lecture) {
        for (JsonObject o : s.all("lectureReads")) {
            if (o.get("UserId").equals(user.get("UserId")) && o.get("LectureId").equals(lecture.get("LectureId"))) return o;
        }
        return null;
    }

    private static JsonArray videos(StubServer s, JsonObject point) {
        JsonArray list = new JsonArray();
        if (point != null) for (JsonElement id : point.getAsJsonArray("SectionIds")) {
            JsonObject sec = s.find("sections", "SectionId", id);
            if (!sec.get("HasVideo").getAsBoolean()) continue;
            JsonObject c = course(s, sec);
            JsonObject o = ExamApi.copy(sec, "SectionId");
            o.add("VideoName", sec.get("SectionName"));
            o.add("CourseImgPath", c.get("CourseImgUrl"));
            o.add("TeacherName", c.get("TeacherName"));
            list.add(o);
        }
        return list;
    }

    private static JsonArray lectures(StubServer s, JsonObject point) {
        JsonArray list = new JsonArray();
        if (point != null) for (JsonElement id : point.getAsJsonArray("SectionIds")) {
            JsonObject l = s.find("lectures", "SectionId", id);
            if (l == null) continue;
            JsonObject o = ExamApi.copy(l, "SectionId", "LectureTitle");
            o.addProperty("HasPractice", !ExamApi.questions(s, 3, id.getAsInt()).isEmpty());
            list.add(o);
        }
        return list;
    }

    private static JsonObject more(StubServer s, StubServer.Req r, String name, JsonArray all) {
        List<JsonElement> items = new ArrayList<>();
        all.forEach(items::add);
        JsonObject info = new JsonObject();
        JsonArray list = new JsonArray();
        pageNum(items, r, info).forEach(list::add);
        info.add(name, list);
        return info;
    }

    /** One page of a search ({PageNum, PageSize}). */
    private static <T> List<T> pageNum(List<T> all, StubServer.Req r, JsonObject info) {
        int size = Math.max(1, r.num("PageSize")), from = Math.min(all.size(), Math.max(0, r.num("PageNum") - 1) * size);
        info.addProperty("HasNextPage", all.size() > from + size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
