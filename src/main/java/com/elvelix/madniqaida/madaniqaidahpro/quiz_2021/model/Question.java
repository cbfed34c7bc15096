/*
 * Holds one question's text, four option strings and an answer string, all fixed at construction
 * and read through getters. With no setters, an instance never changes.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.model;

/** One quiz question: its text, four options and the answer, which repeats one option verbatim. */
public class Question {

    private String question, option1, option2, option3, option4, answer;

    /**
     * Nothing here checks that answer equals one of the four options.
     */
    public Question(String question, String option1, String option2, String option3, String option4, String answer) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getAnswer() {
        return answer;
    }
}
