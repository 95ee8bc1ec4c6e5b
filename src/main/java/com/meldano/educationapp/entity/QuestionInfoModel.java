/*
 * Holds everything kept for one question: type code and name, source, content, options, pictures,
 * per-user and overall answer counts, analysis text and pictures, knowledge points, and state such
 * as index, correctness, score, difficulty and a divider flag. The six int constants name the type
 * codes 0 to 5, but nothing in this class checks that QuestionType holds one of them. Options are
 * OptionInfoModel entries, and both picture lists hold QuestionPicInfoModel. Java serialization of
 * a question also walks these lists, so their elements must be serializable.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.KnowledgeSearchPointListModel;

import java.io.Serializable;
import java.util.List;

public class QuestionInfoModel implements Serializable {
    /**
     * Code 0 lies outside the answerable types 1 to 5, yet an int field never set also reads 0, so
     * a fresh QuestionInfoModel looks like this type.
     */
    public static final int EXAM_DETAILS_TYPE = 0;  //大题 答案解析
    public static final int RADIO_TYPE = 1;  //单选题
    public static final int MULTIPLE_TYPE = 2;  //多选题
    public static final int JUDGMENT_TYPE = 3;// 判断
    public static final int UNCERTAINTY_TYPE = 4;// 不定项
    public static final int SHORTANSWER_TYPE = 5;// 简答
    private int QuestionId;
    /**
     * Plain int with no check against the constants above; e.g. setQuestionType(7) is stored as
     * is.
     */
    private int QuestionType;
    private String QuestionTypeName;
    /**
     * An int code kept apart from the QuestionSrc text; the two are set independently.
     */
    private int QuestionSrcType;
    private String QuestionSrc;
    private String QuestionContent;
    private boolean HasDone;
    private boolean HasCollection;

    private List<OptionInfoModel> QuestionOptionList;
    private List<QuestionPicInfoModel> QuestionPicList;

    /**
     * The four counters are stored as given; nothing here derives one from another or checks, say,
     * that UserErrorCount is at most UserAllCount.
     */
    private int UserAllCount;
    private int UserErrorCount;
    private int AllCount;
    private int RightCount;
    /**
     * A separate string, not computed from the counters above, so it can disagree with them if
     * only one side is updated.
     */
    private String AllStatistics;
    private String QuestionAnalysis;
    private List<KnowledgeSearchPointListModel> QuestionPointList;//所属知识点列表
    private List<QuestionPicInfoModel> AnalysisPicList;//答案解析图片列表

    private int Index;  //题号
    /**
     * Independent of HasDone; the field name Right yields reader isRight and writer setRight,
     * unlike QuestionEntity, whose reader is isIsRight.
     */
    private boolean Right;//是否正确
    private int ExamDetailsCount;//答案详情的小题目数量
    /**
     * A float, so fractional scores such as 2.5 are kept, as with PagerInfo's Grade.
     */
    private float QuestionScore;//题目的分数

    /**
     * Plain int; no range is enforced here.
     */
    private int Difficulty;   //题目难度
    /**
     * The only field whose name starts in lowercase; like Difficulty, it is left out of toString.
     */
    private boolean hasDivider;//是否显示分割线

    public float getQuestionScore() {
        return QuestionScore;
    }

    public void setQuestionScore(float questionScore) {
        QuestionScore = questionScore;
    }

    public int getExamDetailsCount() {
        return ExamDetailsCount;
    }

    public void setExamDetailsCount(int examDetailsCount) {
        ExamDetailsCount = examDetailsCount;
    }

    /**
     * HasCollection and HasDone start false, so a question built without setting them reads as
     * neither collected nor done.
     */
    public boolean isHasCollection() {
        return HasCollection;
    }

    public void setHasCollection(boolean hasCollection) {
        HasCollection = hasCollection;
    }

    public boolean isRight() {
        return Right;
    }

    public void setRight(boolean right) {
        Right = right;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public int getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(int questionType) {
        QuestionType = questionType;
    }

    public String getQuestionSrc() {
        return QuestionSrc;
    }

    public void setQuestionSrc(String questionSrc) {
        QuestionSrc = questionSrc;
    }

    public String getQuestionContent() {
        return QuestionContent;
    }

    public void setQuestionContent(String questionContent) {
        QuestionContent = questionContent;
    }

    public boolean isHasDone() {
        return HasDone;
    }

    public void setHasDone(boolean hasDone) {
        HasDone = hasDone;
    }

    public int getUserAllCount() {
        return UserAllCount;
    }

    public void setUserAllCount(int userAllCount) {
        UserAllCount = userAllCount;
    }

    public int getUserErrorCount() {
        return UserErrorCount;
    }

    public void setUserErrorCount(int userErrorCount) {
        UserErrorCount = userErrorCount;
    }

    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int allCount) {
        AllCount = allCount;
    }

    public int getRightCount() {
        return RightCount;
    }

    public void setRightCount(int rightCount) {
        RightCount = rightCount;
    }

    public String getAllStatistics() {
        return AllStatistics;
    }

    public void setAllStatistics(String allStatistics) {
        AllStatistics = allStatistics;
    }


    public String getQuestionAnalysis() {
        return QuestionAnalysis;
    }

    public void setQuestionAnalysis(String questionAnalysis) {
        QuestionAnalysis = questionAnalysis;
    }

    public String getQuestionTypeName() {
        return QuestionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        QuestionTypeName = questionTypeName;
    }

    public int getQuestionSrcType() {
        return QuestionSrcType;
    }

    public void setQuestionSrcType(int questionSrcType) {
        QuestionSrcType = questionSrcType;
    }

    /**
     * The list getters return the stored lists themselves, so edits made through them change this
     * question.
     */
    public List<OptionInfoModel> getQuestionOptionList() {
        return QuestionOptionList;
    }

    public void setQuestionOptionList(List<OptionInfoModel> questionOptionList) {
        QuestionOptionList = questionOptionList;
    }

    public List<QuestionPicInfoModel> getQuestionPicList() {
        return QuestionPicList;
    }

    public void setQuestionPicList(List<QuestionPicInfoModel> questionPicList) {
        QuestionPicList = questionPicList;
    }


    public List<QuestionPicInfoModel> getAnalysisPicList() {
        return AnalysisPicList;
    }

    public void setAnalysisPicList(List<QuestionPicInfoModel> analysisPicList) {
        AnalysisPicList = analysisPicList;
    }

    public List<KnowledgeSearchPointListModel> getQuestionPointList() {
        return QuestionPointList;
    }

    public void setQuestionPointList(List<KnowledgeSearchPointListModel> questionPointList) {
        QuestionPointList = questionPointList;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public int getDifficulty() {
        return Difficulty;
    }

    public void setDifficulty(int difficulty) {
        Difficulty = difficulty;
    }

    public boolean isHasDivider() {
        return hasDivider;
    }

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    /**
     * Builds the text by concatenation: strings are wrapped in single quotes, null fields and null
     * lists print as null, and list contents print through each element's own toString.
     */
    @Override
    public String toString() {
        return "QuestionInfoModel{" +
                "QuestionId=" + QuestionId +
                ", QuestionType=" + QuestionType +
                ", QuestionTypeName='" + QuestionTypeName + '\'' +
                ", QuestionSrcType=" + QuestionSrcType +
                ", QuestionSrc='" + QuestionSrc + '\'' +
                ", QuestionContent='" + QuestionContent + '\'' +
                ", HasDone=" + HasDone +
                ", HasCollection=" + HasCollection +
                ", QuestionOptionList=" + QuestionOptionList +
                ", QuestionPicList=" + QuestionPicList +
                ", UserAllCount=" + UserAllCount +
                ", UserErrorCount=" + UserErrorCount +
                ", AllCount=" + AllCount +
                ", RightCount=" + RightCount +
                ", AllStatistics='" + AllStatistics + '\'' +
                ", QuestionAnalysis='" + QuestionAnalysis + '\'' +
                ", QuestionPointList=" + QuestionPointList +
                ", AnalysisPicList=" + AnalysisPicList +
                ", Index=" + Index +
                ", Right=" + Right +
                ", ExamDetailsCount=" + ExamDetailsCount +
                ", QuestionScore=" + QuestionScore +
                '}';
    }
}
