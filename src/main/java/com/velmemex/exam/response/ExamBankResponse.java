package com.velmemex.exam.response;

import java.util.List;

/**
 * The question bank's home: how many real (TestCount) and mock (ExamCount) papers the class has, and the
 * latest daily practice of each of its courses.
 */
public class ExamBankResponse {
    private int TestCount;
    private int ExamCount;
    private List<Practice> DayPractice;

    public int getTestCount() {
        return TestCount;
    }

    public int getExamCount() {
        return ExamCount;
    }

    public List<Practice> getDayPractice() {
        return DayPractice;
    }

    /**
     * One daily practice paper of a course, its day, and whether the user has done it.
     */
    public static class Practice {
        private int CourseId;
        private String CourseName;
        private int TestPaperId;
        private String Date;
        private boolean IsFinish;

        public int getCourseId() {
            return CourseId;
        }

        public String getCourseName() {
            return CourseName;
        }

        public int getTestPaperId() {
            return TestPaperId;
        }

        public String getDate() {
            return Date;
        }

        public boolean isFinish() {
            return IsFinish;
        }
    }
}
