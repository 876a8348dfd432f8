/*
 * Holds one question with its answer and answer type, all strings; those three can be set, while
 * the id is read-only and stays null unless assigned reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanTrackQuestion {
    private String id;
    private String answer;
    private String answerType;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getQuestion() {
        return question;
    }

    public String getId() {
        return id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }
}
