/*
 * Binds one row of either HealthFragment list: viewType 0 fills a lecture card, and any other
 * value fills an exam tile. Both branches grant access when the current user has the health flag
 * or premium, re-read on every bind. Locked rows (apart from the first lecture) are dimmed, carry
 * a lock marker and get a click listener that receives the access state. Because the check happens
 * at bind time, the fragment's notifyDataSetChanged on profile reload is what updates it.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.binding2.ExamItemBinding;
import app.binding2.LectureCardBinding;
import app.catalog.OperationStatus;
import app.questionnaire.ui.ItemBinder;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class LectureExamBinder implements ItemBinder {
    public final int viewType;
    public final HealthFragment owner;

    public LectureExamBinder(HealthFragment healthFragment, int i) {
        this.viewType = i;
        this.owner = healthFragment;
    }

    @Override
    public final void bind(ViewDataBinding binding, Object item, int i) {
        boolean z = false;
        // 8 is View.GONE; the pro button stays hidden unless the lock test below switches this to
        // 0, View.VISIBLE.
        int i2 = 8;
        HealthFragment healthFragment = this.owner;
        switch (this.viewType) {
            case 0:
                LectureCardBinding lectureCardBinding = (LectureCardBinding) binding;
                Lecture lecture = (Lecture) item;
                User user = healthFragment.getBaseAccountManager().user;
                boolean hasPremium = user != null ? user.getHasPremium() : false;
                User user2 = healthFragment.getBaseAccountManager().user;
                if (user2 != null) {
                    z = user2.isHealth();
                }
                boolean z2 = true;
                // Locked means neither health access nor premium; a missing user counts as
                // neither.
                boolean z3 = !(z || hasPremium);
                lectureCardBinding.textTitle.setText(lecture.getName());
                lectureCardBinding.textDescription.setText(lecture.getDesc());
                // The description is set but kept hidden on lecture cards.
                lectureCardBinding.textDescription.setVisibility(8);
                String photo = lecture.getPhoto();
                if (photo != null) {
                    ImageView imageView = lectureCardBinding.imageMain;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageMain");
                    com.bumptech.glide.AppHelpers.loadImage(imageView, photo);
                }
                TextView textView = lectureCardBinding.textPercentage;
                Intrinsics.checkNotNullExpressionValue(textView, "textPercentage");
                // Percentage colour by progress: 0 uses the grey tab indicator colour, 100 uses
                // holo green, and anything in between uses the accent colour, so 40 shows the
                // accent.
                int i3 = R.color.colorAccent;
                if (lecture.getProgress() == 0) {
                    i3 = android.R.color.tab_indicator_text;
                } else if (lecture.getProgress() == 100) {
                    i3 = android.R.color.holo_green_light;
                }
                com.bumptech.glide.AppHelpers.setTextColor(textView, i3);
                Context context = healthFragment.getContext();
                ColorStateList colorStateList = null;
                // The bar tint only separates finished lectures (100, green) from the rest
                // (accent); without a context the tint is cleared to null.
                if (context != null) {
                    int progress = lecture.getProgress();
                    int i4 = R.color.colorAccent;
                    if (progress == 100) {
                        i4 = android.R.color.holo_green_light;
                    }
                    colorStateList = ContextCompat.getColorStateList(context, i4);
                }
                lectureCardBinding.progressBar.setProgressTintList(colorStateList);
                lectureCardBinding.textPercentage.setText(lecture.getProgressPercentage());
                lectureCardBinding.progressBar.setProgress(lecture.getProgress());
                lectureCardBinding.buttonPro.setBackgroundTintList(ColorStateList.valueOf(healthFragment.getResources().getColor(android.R.color.holo_red_light, null)));
                MaterialButton materialButton = lectureCardBinding.buttonPro;
                // The card at position 0 is never dimmed or marked. For a user without access,
                // position 0 shows full opacity and no pro button, while position 2 shows the pro
                // button at half opacity.
                if (i == 0 || !z3) {
                    z2 = false;
                }
                if (z2) {
                    i2 = 0;
                }
                materialButton.setVisibility(i2);
                lectureCardBinding.layoutContent.setAlpha((i == 0 || !z3) ? 1.0f : 0.5f);
                // The listener gets !z3, which is true when the user has access, and combines it
                // with the position to choose between opening the lecture and the membership flow.
                lectureCardBinding.getRoot().setOnClickListener(new LectureClickListener(i, !z3, healthFragment, lecture));
                return;
            default:
                ExamItemBinding examItemBinding = (ExamItemBinding) binding;
                Exam exam = (Exam) item;
                User user3 = healthFragment.getBaseAccountManager().user;
                boolean hasPremium2 = user3 != null ? user3.getHasPremium() : false;
                User user4 = healthFragment.getBaseAccountManager().user;
                if (user4 != null) {
                    z = user4.isHealth();
                }
                // Exams use the same health-or-premium test, with no exception for the first
                // position.
                boolean z5 = z || hasPremium2;
                examItemBinding.textLabel.setText((CharSequence) null);
                examItemBinding.textName.setText(exam.getName());
                examItemBinding.textDescription.setText(exam.getFirstQuestionName());
                View view = examItemBinding.progressLayout;
                Intrinsics.checkNotNullExpressionValue(view, "progressLayout");
                view.setVisibility(8);
                examItemBinding.textDescription.setLines(2);
                examItemBinding.lockButton.setBackgroundTintList(ColorStateList.valueOf(healthFragment.getResources().getColor(android.R.color.holo_red_light, null)));
                View relativeLayout = examItemBinding.relativeLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeLayout");
                // A locked tile gains top padding of _10sdp and shows the lock button at half
                // opacity; an unlocked tile has zero top padding and full opacity.
                relativeLayout.setPadding(relativeLayout.getPaddingLeft(), z5 ? 0 : healthFragment.getResources().getDimensionPixelSize(R.dimen._10sdp), relativeLayout.getPaddingRight(), relativeLayout.getPaddingBottom());
                examItemBinding.lockButton.setVisibility(z5 ? 8 : 0);
                examItemBinding.contentLayout.setAlpha(z5 ? 1.0f : 0.5f);
                View imageView2 = examItemBinding.healthCheckIcon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "healthCheckIcon");
                // The completion check appears only when the user has access and the exam status
                // is COMPLETED.
                imageView2.setVisibility(!z5 || exam.getExamStatus() != OperationStatus.COMPLETED ? 8 : 0);
                // ItemClickListener receives the access flag, the fragment and the exam.
                examItemBinding.getRoot().setOnClickListener(new ItemClickListener(z5, healthFragment, exam, 2));
                return;
        }
    }
}
