/*
 * Holds one jackpot answer: the user's answer and result, the correct answer text, a correctness
 * flag, a column and an id.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class JackPotAnswerDto extends BaseModelDto {

    String ud;
    /**
     * The user's result is kept as an int, distinct from the boolean correctness flag c; both
     * default to 0 or false.
     */
    int uc;

    boolean c;
    String d;
    /**
     * Column and id are primitive ints, so they read 0 when absent.
     */
    int cl;
    int i;

    public String getUserAnswer() {
        return ud;
    }

    public void setUserAnswer(String userAnswer) {
        this.ud = userAnswer;
    }

    public int getUserResult() {
        return uc;
    }

    public void setUserResult(int userResult) {
        this.uc = userResult;
    }

    public boolean isCorrect() {
        return c;
    }

    public void setCorrect(boolean correct) {
        this.c = correct;
    }

    public String getAnswer() {
        return d;
    }

    public void setAnswer(String answer) {
        this.d = answer;
    }

    public int getColumn() {
        return cl;
    }

    public void setColumn(int column) {
        this.cl = column;
    }

    public int getId() {
        return i;
    }

    public void setId(int id) {
        this.i = id;
    }
    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
