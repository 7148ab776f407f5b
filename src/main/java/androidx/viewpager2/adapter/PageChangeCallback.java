package androidx.viewpager2.adapter;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.splash.WalkThoughtActivity;

import app.di.HomeTabSelectCoroutine;
import databinding.WalkThroughBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Page-change callback of the app's pagers; kind picks the pager. 2: MainActivity's tabs — the
 * toolbar and the tab row follow the page (HomeTabSelectCoroutine) and the page is kept for
 * saving. 6: WalkThoughtActivity's pages — the indicator follows the page, and the last page
 * trades "next" and "skip" for "get started".
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 2: {
                MainActivity activity = (MainActivity) this.target;
                activity.currentPageIndex = position;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new HomeTabSelectCoroutine(position, activity, null));
                return;
            }
            default: {
                WalkThoughtActivity activity = (WalkThoughtActivity) this.target;
                activity.currentPage = position;
                WalkThroughBinding binding = (WalkThroughBinding) activity.getBinding();
                binding.pageIndicator.setSelection(position);
                RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
                boolean lastPage = adapter != null && position == adapter.getItemCount() - 1;
                binding.btnGetStarted.setVisibility(lastPage ? View.VISIBLE : View.GONE);
                binding.btnNextStep.setVisibility(lastPage ? View.GONE : View.VISIBLE);
                binding.btnSkip.setVisibility(lastPage ? View.GONE : View.VISIBLE);
                return;
            }
        }
    }
}
