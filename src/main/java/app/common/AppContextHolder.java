/*
 * Fills a list row from its item and picks the row type by kind. Kind 0 treats the row as a
 * BaseTextBinding and the item as a Question, and shows the one-based position coloured by whether
 * the answer was right. Any other kind treats them as an ImageTextBinding and a Section, and
 * copies the icon, title and description.
 */
package app.common;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding2.BaseTextBinding;
import app.binding2.ImageTextBinding;
import app.catalog.Section;
import app.questionnaire.ui.ItemBinder;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

/**
 * Small object chosen by kind. Kind 5 is the application module that ApplicationCImpl keeps; its
 * bindings are inlined in SwitchingProvider, so that kind has no members of its own. Kinds 0 and 1
 * bind list rows: 0 a numbered question cell of the health exam result (item_question_result),
 * 1 an intro page (item_intro).
 */
public final class AppContextHolder implements ItemBinder {

    public final int kind;

    public AppContextHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, int position) {
        // Every kind except 0 takes the intro-page branch, so the row binding and the item must
        // match the kind chosen at construction or the casts throw ClassCastException.
        if (kind == 0) {
            BaseTextBinding cell = (BaseTextBinding) binding;
            Question question = (Question) item;
            TextView textView = cell.messageText;
            // Position counts from zero, so the first cell shows 1.
            textView.setText(String.valueOf(position + 1));
            cell.rootLayout.setBackgroundResource(question.isQuestionCorrect() ? R.drawable.bg_correct_border_100sdp
                    : R.drawable.bg_wrong_border_100sdp);
            com.bumptech.glide.AppHelpers.setTextColor(textView, question.isQuestionCorrect() ? android.R.color.holo_green_light
                    : android.R.color.holo_red_light);
        } else {
            ImageTextBinding page = (ImageTextBinding) binding;
            Section section = (Section) item;
            page.imageView.setImageResource(section.getIcon());
            page.primaryText.setText(section.getTitle());
            page.secondaryText.setText(section.getDescription());
        }
    }
}
