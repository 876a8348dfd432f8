/*
 * Numeric rank kinds: asking is 1, answering 2, adopting 3.
 */
package com.lanreren.jianyi.constants;

public interface QuestionConstants {
    int QUESTION_RANK_ASK = 1;
    int QUESTION_RANK_ANSWER = 2;
    int QUESTION_RANK_ADOPT = 3;
}
