package com.lanreren.jianyi.model;

public class BeanTrackQuestion {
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
}
