/*
 * Prepares question and answer models for display. Image strings are split into picture lists, and
 * relative picture paths inside answer HTML are swapped for full URLs. Each item is tagged with
 * type 2 when it has a video id, or type 1 otherwise. The list methods skip null or empty lists
 * and apply the single-item method to each entry in place.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanQMeAnswered;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuestionConverter {

    public static void fillUpAnswers(long questionId, List<BeanCrmAnswer> answers) {
        if (answers == null || answers.isEmpty()) {
            return;
        }

        for (BeanCrmAnswer answer : answers) {
            fillUpAnswer(questionId, answer);
        }
    }

    /**
     * Sets the given question id on the answer before filling in pictures, HTML and item type.
     */
    public static void fillUpAnswer(long questionId, BeanCrmAnswer answer) {
        answer.setQuestionId(questionId);

        List<String> picList = new ArrayList<>();
        String images = answer.getImages();
        if (!TextUtils.isEmpty(images)) {
            String[] pics = JeStringUtil.parseStringConcat(images);
            if (pics != null && pics.length > 0) {
                picList.addAll(Arrays.asList(pics));
                // Pics is set only when the split yields at least one entry, so an answer without
                // images keeps its previous pics value.
                answer.setPics(picList);
            }
        }

        String answerHtml = answer.getAnswerHtml();
        // Each relative path found in the HTML is replaced by its full URL; with no pictures the
        // HTML is stored back unchanged.
        for (String pic : picList) {
            String fullPicUrl = ImageLoadUtil.getFullPath(pic);
            answerHtml = answerHtml.replace(pic, fullPicUrl);
        }
        answer.setAnswerHtml(answerHtml);

        if (!TextUtils.isEmpty(answer.getVideoId())) {
            answer.setItemType(2);
        } else {
            answer.setItemType(1);
        }

    }

    public static void fillUpQMeAnswer(BeanQMeAnswered qMeAnswer) {
        // A non-null picture list marks an answer as already processed, so later calls do not
        // rewrite its content a second time.
        if (qMeAnswer.getPicList() == null) {
            List<String> picList = JeUtil.parsePics(qMeAnswer.getAnswerImage());
            qMeAnswer.setPicList(picList);

            String answerHtml = qMeAnswer.getAnswerContent();
            for (String pic : picList) {
                String fullPicUrl = ImageLoadUtil.getFullPath(pic);
                answerHtml = answerHtml.replace(pic, fullPicUrl);
            }
            qMeAnswer.setAnswerContent(answerHtml);
        }
    }

    public static void fillUpQuestions(List<BeanCrmQuestion> questions) {
        if (questions == null || questions.isEmpty()) {
            return;
        }
        for (BeanCrmQuestion question : questions) {
            fillUpQuestion(question);
        }
    }

    public static void fillUpQuestion(BeanCrmQuestion question) {
        List<String> picList = new ArrayList<>();
        String pics = question.getPicStr();
        if (!TextUtils.isEmpty(pics)) {
            String[] picStrings = JeStringUtil.parseStringConcat(pics);
            if (picStrings != null && picStrings.length > 0) {
                picList.addAll(Arrays.asList(picStrings));
                question.setPics(picList);
            }
        }
        // Uses the same type rule as answers: 2 when a video id is present, 1 otherwise.
        if (!TextUtils.isEmpty(question.getVideoId())) {
            question.setItemType(2);
        } else {
            question.setItemType(1);
        }

    }
}
