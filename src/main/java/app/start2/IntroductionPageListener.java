package app.start2;

import androidx.viewpager2.widget.ViewPager2;

import co.priveria.admin.autoshkolla.architecture.fragments.start.IntroductionFragment;

/**
 * Keeps track of the selected page of the ViewPager2 in {@link IntroductionFragment}.
 */
public final class IntroductionPageListener extends ViewPager2.OnPageChangeCallback {

    public final IntroductionFragment fragment;

    public IntroductionPageListener(IntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int page) {
        // Stores the zero-based index ViewPager2 reports, so the fragment knows the shown page.
        this.fragment.setCurrentPage(page);
    }
}
