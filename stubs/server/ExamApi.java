// Part of the stand-in for the app's API server: the question bank (papers, chapter and daily practice, wrong and
// collected questions, what a paper page submits) and the exam calendar.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ExamApi {

    /** Paper types: 1 mock, 2 real, 3 a section's practice (its PaperId is the SectionId), 4 daily practice. */
    static void register(StubServer s) {
        s.on("Course/GetClassCourseInfo", true, r -> {
            if (!inClass(r)) return StubServer.fail("您不在该班级");
            JsonArray list = new JsonArray();
            for (JsonObject c : courses(s, r.num("ClassId"))) list.add(copy(c, "CourseId", "CourseName"));
            return list;
        });
        s.on("Course/GetPaperCountAndPracticePerDay", true, r -> {
            if (!inClass(r)) return StubServer.fail("您不在该班级");
            int real = 0, mock = 0;
            JsonArray today = new JsonArray();
            for (JsonObject c : courses(s, r.num("ClassId"))) {
                real += papers(s, c, 2).size();
                mock += papers(s, c, 1).size();
                List<JsonObject> daily = papers(s, c, 4);
                if (!daily.isEmpty()) today.add(practice(s, r, c, daily.get(0)));
            }
            JsonObject info = new JsonObject();
            info.addProperty("TestCount", real);
            info.addProperty("ExamCount", mock);
            info.add("DayPractice", today);
            return info;
        });
        s.on("TestPaper/getDailyPractice", true, r -> {
            if (!inClass(r)) return StubServer.fail("您不在该班级");
            List<JsonObject[]> all = new ArrayList<>();
            for (JsonObject c : courses(s, r.num("ClassId"))) {
                for (JsonObject p : papers(s, c, 4)) all.add(new JsonObject[] {c, p});
            }
            all.sort(Comparator.comparing((JsonObject[] cp) -> cp[1].get("Date").getAsString()).reversed());
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject[] cp : page(all, r, info)) list.add(practice(s, r, cp[0], cp[1]));
            info.add("DailyPracticeList", list);
            return info;
        });
        s.on("TestPaper/GetPracticeList", true, r -> {
            JsonObject course = s.find("courses", "CourseId", r.num("CourseId"));
            if (!inClass(r) || course == null || course.get("ClassId").getAsInt() != r.num("ClassId")) {
                return StubServer.fail("您不在该班级");
            }
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : children(s, "chapters", "CourseId", course.get("CourseId"))) {
                JsonArray sections = new JsonArray();
                for (JsonObject sec : children(s, "sections", "ChapterId", ch.get("ChapterId"))) {
                    JsonObject o = copy(sec, "SectionId", "SectionName");
                    o.addProperty("SectionQuestionTotalCount", questions(s, 3, sec.get("SectionId").getAsInt()).size());
                    sections.add(o);
                }
                JsonObject o = copy(ch, "ChapterId", "ChapterName");
                o.add("SectionList", sections);
                chapters.add(o);
            }
            JsonObject info = new JsonObject();
            info.add("ChapterList", chapters);
            return info;
        });
        s.on("TestPaper/GetTestPaperList", true, r -> {
            JsonObject course = s.find("courses", "CourseId", r.num("CourseId"));
            // The older version sends no ClassId: the user must be in the course's class.
            boolean older = r.get("ClassId") == null && course != null;
            if (older ? !r.user.getAsJsonArray("ClassIds").contains(course.get("ClassId"))
                    : !inClass(r) || course == null || course.get("ClassId").getAsInt() != r.num("ClassId")) {
                return StubServer.fail("您不在该班级");
            }
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject p : page(papers(s, course, r.num("Type")), r, info)) {
                JsonObject o = copy(p, "CourseId", "TestPaperId", "TestPaperName", "Year");
                int done = done(s, r, r.num("Type"), p.get("TestPaperId").getAsInt());
                o.addProperty("TestPaperCount", done == 0 ? -1 : done);
                if (older) o.addProperty("TestPaperPeopleCount", OlderStudyApi.people(s, r.num("Type"), p.get("TestPaperId")) + "人已做");
                list.add(o);
            }
            info.add("TestPaperModelList", list);
            return info;
        });
        s.on("User/GetUserCollectAndWrongList", true, r -> {
            if (r.get("ClassId") == null) return OlderStudyApi.collectAndWrong(s, r);
            if (!inClass(r)) return StubServer.fail("您不在该班级");
            List<JsonObject> marked = new ArrayList<>();
            for (JsonObject m : s.all(r.num("Type") == 4 ? "wrongs" : "collections")) {
                if (m.get("UserId").equals(r.user.get("UserId"))) marked.add(s.find("questions", "QuestionId", m.get("QuestionId")));
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : courses(s, r.num("ClassId"))) {
                JsonArray sections = new JsonArray();
                if (r.num("PaperType") == 3) {
                    for (JsonObject ch : children(s, "chapters", "CourseId", c.get("CourseId"))) {
                        for (JsonObject sec : children(s, "sections", "ChapterId", ch.get("ChapterId"))) {
                            int n = count(marked, "SectionId", sec.get("SectionId"));
                            if (n == 0) continue;
                            JsonObject o = copy(sec, "SectionId", "SectionName");
                            o.add("ChapterName", ch.get("ChapterName"));
                            o.addProperty("QuestionCount", n);
                            sections.add(o);
                        }
                    }
                    if (sections.size() == 0) continue;
                    JsonObject o = copy(c, "CourseId", "CourseName");
                    o.add("SectionModelList", sections);
                    list.add(o);
                } else {
                    for (JsonObject p : papers(s, c, r.num("PaperType"))) {
                        int n = count(marked, "TestPaperId", p.get("TestPaperId"));
                        if (n == 0) continue;
                        JsonObject o = copy(p, "CourseId", "TestPaperId", "TestPaperName");
                        o.addProperty("QuestionCount", n);
                        list.add(o);
                    }
                }
            }
            return list;
        });
        // What a paper page (H5 examTest / exercises) posts when its paper is handed in: {Token (the UserId the
        // page got from getUserData), ClassId, CourseId, PaperId, Type, Answers[{QuestionId, Answer}]}. Each answer
        // is recorded (the study statistics count them); wrong ones go to the user's wrong questions, right ones
        // leave them.
        s.on("TestPaper/SubmitTestPaper", true, r -> {
            List<JsonObject> qs = questions(s, r.num("Type"), r.num("PaperId"));
            if (qs.isEmpty()) return StubServer.fail("试卷不存在");
            JsonArray answers = r.get("Answers") == null ? new JsonArray() : r.get("Answers").getAsJsonArray();
            int right = 0;
            for (JsonObject q : qs) {
                String given = "";
                for (JsonElement a : answers) {
                    if (a.getAsJsonObject().get("QuestionId").equals(q.get("QuestionId"))) {
                        given = a.getAsJsonObject().get("Answer").getAsString();
                    }
                }
                boolean ok = given.equalsIgnoreCase(q.get("Answer").getAsString());
                JsonObject answer = new JsonObject();
                answer.add("UserId", r.user.get("UserId"));
                answer.addProperty("ClassId", r.num("ClassId"));
                answer.add("QuestionId", q.get("QuestionId"));
                answer.addProperty("Correct", ok);
                s.add("answerRecords", answer);
                JsonObject wrong = null;
                for (JsonObject w : s.all("wrongs")) {
                    if (w.get("UserId").equals(r.user.get("UserId")) && w.get("QuestionId").equals(q.get("QuestionId"))) wrong = w;
                }
                if (ok) {
                    right++;
                    if (wrong != null) s.data.getAsJsonArray("wrongs").remove(wrong);
                } else if (wrong == null) {
                    JsonObject w = new JsonObject();
                    w.add("UserId", r.user.get("UserId"));
                    w.add("QuestionId", q.get("QuestionId"));
                    s.add("wrongs", w);
                }
            }
            JsonObject record = new JsonObject();
            record.add("UserId", r.user.get("UserId"));
            record.addProperty("ClassId", r.num("ClassId"));
            record.addProperty("Type", r.num("Type"));
            record.addProperty("PaperId", r.num("PaperId"));
            record.addProperty("Grade", right * 100 / qs.size());
            s.add("handedInPapers", record);
            JsonObject info = new JsonObject();
            info.addProperty("QuestionCount", qs.size());
            info.addProperty("RightCount", right);
            info.add("Grade", record.get("Grade"));
            return info;
        });
        // The calendar lists the exams the Home card counts down to ("recentExams": {ClassId, TestName, Date}):
        // those of the user's classes (Type 1) or of every class of the institution (Type 2).
        s.on("Exam/GetExamArrangmentList", true, r -> {
            int inst = ClassApi.institutionId(r, "TrainingInstitutionId");
            List<JsonObject> exams = new ArrayList<>();
            for (JsonObject e : s.all("recentExams")) {
                JsonObject c = s.find("classes", "ClassId", e.get("ClassId"));
                if (c == null || c.get("InstitutionId").getAsInt() != inst) continue;
                if (r.num("Type") != 1 || r.user.getAsJsonArray("ClassIds").contains(e.get("ClassId"))) exams.add(e);
            }
            exams.sort(Comparator.comparing(e -> e.get("Date").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject e : exams) {
                JsonObject o = copy(e, "TestName");
                o.addProperty("Year", e.get("Date").getAsString().substring(0, 4));
                o.addProperty("MonthDay", e.get("Date").getAsString().substring(5));
                list.add(o);
            }
            JsonObject info = new JsonObject();
            info.add("TestList", list);
            return info;
        });
    }

    static boolean inClass(StubServer.Req r) {
        return r.user.getAsJsonArray("ClassIds").contains(new JsonPrimitive(r.num("ClassId")));
    }

    static List<JsonObject> courses(StubServer s, int classId) {
        return children(s, "courses", "ClassId", new JsonPrimitive(classId));
    }

    static List<JsonObject> children(StubServer s, String kind, String key, JsonElement value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.all(kind)) if (value.equals(o.get(key))) list.add(o);
        return list;
    }

    /** A course's papers of a type; daily practice newest first. */
    static List<JsonObject> papers(StubServer s, JsonObject course, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : children(s, "papers", "CourseId", course.get("CourseId"))) {
            if (p.get("Type").getAsInt() == type) list.add(p);
        }
        if (type == 4) list.sort(Comparator.comparing((JsonObject p) -> p.get("Date").getAsString()).reversed());
        return list;
    }

    /** The questions of a paper, or of a section for practice (type 3). */
    static List<JsonObject> questions(StubServer s, int type, int paperId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : s.all("questions")) {
            JsonElement of = q.get(type == 3 ? "SectionId" : "TestPaperId");
            if (of != null && of.getAsInt() == paperId) list.add(q);
        }
        return list;
    }

    /** How often the user handed the paper in. */
    static int done(StubServer s, StubServer.Req r, int type, int paperId) {
        int n = 0;
        for (JsonObject a : s.all("handedInPapers")) {
            if (a.get("UserId").equals(r.user.get("UserId")) && a.get("Type").getAsInt() == type
                    && a.get("PaperId").getAsInt() == paperId) n++;
        }
        return n;
    }

    static JsonObject practice(StubServer s, StubServer.Req r, JsonObject course, JsonObject paper) {
        JsonObject o = copy(course, "CourseId", "CourseName");
        o.add("TestPaperId", paper.get("TestPaperId"));
        o.add("Date", paper.get("Date"));
        o.addProperty("IsFinish", done(s, r, 4, paper.get("TestPaperId").getAsInt()) > 0);
        return o;
    }

    static int count(List<JsonObject> questions, String key, JsonElement value) {
        int n = 0;
        for (JsonObject q : questions) if (value.equals(q.get(key))) n++;
        return n;
    }

    /** The records of one page ({Page, PageSize}); says in info whether another page follows. */
    static <T> List<T> page(List<T> all, StubServer.Req r, JsonObject info) {
        int size = Math.max(1, r.num("PageSize")), from = Math.min(all.size(), Math.max(0, r.num("Page") - 1) * size);
        info.addProperty("HasNextPage", all.size() > from + size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }
}
