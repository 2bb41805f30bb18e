/*
 * Carries one user's result for a question: the question id and whether the answer was right. In
 * JSON the flag uses the is_correct key, while id keeps its field name.
 */
package co.priveria.admin.autoshkolla.architecture.models.questionaire;

import com.google.gson.annotations.SerializedName;

public final class UserQuestion {
    private int id;

    @SerializedName("is_correct")
    private boolean isCorrect;

    public final int getId() {
        return this.id;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }

    public final void setCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
