/*
 * Models one jackpot question as an integer id, the question text kept in d, and its answer
 * options as JackPotAnswerDto objects. The accessors read and write these three fields directly,
 * and the answers list is kept by reference.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class JackPotQuestionDto extends BaseModelDto {

    int i;
    String d;
    ArrayList<JackPotAnswerDto> a;

    public ArrayList<JackPotAnswerDto> getAnswers() {
        return a;
    }

    public void setAnswers(ArrayList<JackPotAnswerDto> answers) {
        this.a = answers;
    }

    public int getId() {
        return i;
    }

    public void setId(int id) {
        this.i = id;
    }

    public String getQuestion() {
        return d;
    }

    public void setQuestion(String question) {
        this.d = question;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
