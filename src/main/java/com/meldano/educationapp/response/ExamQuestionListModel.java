/*
 * Holds one exam paper's metadata, scores and questions, and builds a PagerInfo for submission
 * from a list of questions. getPager walks the given list in order and asks isDone and isRight
 * about each question. It counts right answers, tracks the last done question and copies option
 * choices into QuestionEntity and OptionEntity objects. It writes the done, right and sometimes
 * chosen flags back onto the QuestionInfoModel objects passed in.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.OptionEntity;
import com.meldano.educationapp.entity.OptionInfoModel;
import com.meldano.educationapp.entity.PagerInfo;
import com.meldano.educationapp.entity.QuestionEntity;
import com.meldano.educationapp.entity.QuestionInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamQuestionListModel implements Serializable {
    private String Name;//String	试卷名称
    private int QuestionTotalCount;
    private int LastQuestionId;//	int	上次作答到的题目的Id
    private int NextKeyId;
    private String PaperNote;//String	做题须知
    private int ExamDetailsAllCount;
    private float PaperScore;
    private int PaperId;
    private float UserScore;

    public float getUserScore() {
        return UserScore;
    }

    public void setUserScore(float userScore) {
        UserScore = userScore;
    }

    public int getExamDetailsAllCount() {
        return ExamDetailsAllCount;
    }

    public void setExamDetailsAllCount(int examDetailsAllCount) {
        ExamDetailsAllCount = examDetailsAllCount;
    }

    public float getPaperScore() {
        return PaperScore;
    }

    public void setPaperScore(float paperScore) {
        PaperScore = paperScore;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    /**
     * Question list of the paper; getPager does not read it and works only on the list passed in,
     * so callers must supply the questions to grade.
     */
    private List<QuestionInfoModel> QuestionList;

    public List<QuestionInfoModel> getQuestionList() {
        return QuestionList;
    }

    public void setQuestionList(List<QuestionInfoModel> questionList) {
        QuestionList = questionList;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getQuestionTotalCount() {
        return QuestionTotalCount;
    }

    public void setQuestionTotalCount(int questionTotalCount) {
        QuestionTotalCount = questionTotalCount;
    }

    public int getLastQuestionId() {
        return LastQuestionId;
    }

    public void setLastQuestionId(int lastQuestionId) {
        LastQuestionId = lastQuestionId;
    }

    public int getNextKeyId() {
        return NextKeyId;
    }

    public void setNextKeyId(int nextKeyId) {
        NextKeyId = nextKeyId;
    }

    public String getPaperNote() {
        return PaperNote;
    }

    public void setPaperNote(String paperNote) {
        PaperNote = paperNote;
    }

    /**
     * 根据题目列表生成答卷信息（统计答对数与最后作答的题目）
     * @param base  题目列表
     * @param mIsWhole  是否交卷；未交卷时跳过类型为5的题目
     * @param userScore  得分
     */
    public PagerInfo getPager(List<QuestionInfoModel> base,boolean mIsWhole,float userScore) {
        PagerInfo pager = new PagerInfo();
        pager.setIsFinished(mIsWhole);
        pager.setGrade(userScore);
        List<QuestionEntity> uploadList = new ArrayList<>();
        int rightNum = 0;
        int lastQuestionId = 0;
        for (QuestionInfoModel question : base) {
            // Before submission, type 5 questions are dropped entirely, so they add nothing to the
            // right count, the last id or the upload list.
            if (!mIsWhole && question.getQuestionType() == 5) {
                continue;
            }
            question.setHasDone(isDone(question));
            question.setRight(isRight(question));
            // A type 5 question with options has every option marked chosen, so all of them are
            // uploaded with IsChoosed true.
            if (question.getQuestionType() == 5 && question.getQuestionOptionList().size() != 0) {
                for (OptionInfoModel optionItem : question.getQuestionOptionList()) {
                    optionItem.setHasLastChoice(true);
                }
            }
            // Later done questions overwrite earlier ones: done flags false, true, false on ids 7,
            // 8, 9 give 8, and with none done the id stays 0.
            if (question.isHasDone()) {
                lastQuestionId = question.getQuestionId();
            }
            if (question.isRight()) {
                rightNum++;
            }
            // One QuestionEntity per kept question, with one OptionEntity per option carrying its
            // id and chosen flag.
            QuestionEntity questionModel = new QuestionEntity();
            List<OptionEntity> optionModelList = new ArrayList<>();
            for (OptionInfoModel optionItem : question.getQuestionOptionList()) {
                OptionEntity optionModel = new OptionEntity();
                optionModel.setOptionId(optionItem.getOptionId());
                optionModel.setIsChoosed(optionItem.isHasLastChoice());
                optionModelList.add(optionModel);
            }
            questionModel.setOptionModelList(optionModelList);
            questionModel.setIsRight(question.isRight());
            questionModel.setQuestionId(question.getQuestionId());
            uploadList.add(questionModel);
        }
        pager.setRightCount(rightNum);
        pager.setQuestionModelList(uploadList);
        pager.setLastQuestionId(lastQuestionId);
        return pager;
    }
    /**
     * Any question other than type 5 counts as done once at least one option has hasLastChoice
     * set; with no options it is not done, and type 5 is always done.
     */
    private boolean isDone(QuestionInfoModel question) {
        if (question.getQuestionType() != 5) {
            boolean isDone = false;
            for (OptionInfoModel option : question.getQuestionOptionList()) {
                if (option.isHasLastChoice()) {
                    isDone = true;
                    break;
                }
            }
            return isDone;
        }
        return true;
    }
    /**
     * A non-type-5 answer is right only when the chosen options match the answer options exactly:
     * every answer option chosen and no other option chosen. Example: options A (answer, chosen)
     * and B (not answer, chosen) fail on B. An empty option list is wrong, and type 5 is always
     * right.
     */
    private boolean isRight(QuestionInfoModel question) {
        if (question.getQuestionType() != 5) {
            if (question.getQuestionOptionList().size() == 0) {
                return false;
            }
            for (OptionInfoModel option : question.getQuestionOptionList()) {
                if (option.isHasAnswer()) {
                    if (!option.isHasLastChoice()) {
                        return false;
                    }
                } else {
                    if (option.isHasLastChoice()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
