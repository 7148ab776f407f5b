/*
 * Carries out, as a coroutine body, the screen updates for selecting one tab of the main activity.
 * It logs an analytics event when the index equals the activity's homeTabIndex, sets the premium
 * button's visibility, retitles the toolbar and moves the adapter's highlighted tab. The body has
 * no suspension point and runs in a single pass of invokeSuspend. It requires the activity's
 * homePageDataSource to be set, and uses tabAdapter only when present.
 */
package app.di;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import advice.AdviceIntentFactory;
import analytics.AnalyticsEvents;
import kotlinx.coroutines.CoroutineScope;
import app.binding.ActivityMainBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.ToolBarView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model2.HomePage;
import app.model2.HomeTab;
import app.prefs.SharedPrefStore;
import heartrate.reminder.BottomNavProvider;
import app.ui2.HomeTabAdapter;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int tabIndex;
    public final MainActivity activity;

    public HomeTabSelectCoroutine(int tabIndex, MainActivity activity, Continuation completion) {
        super(2, completion);
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh copy through create and runs its body right away with Unit as the
        // resumed result, then returns Unit.
        HomeTabSelectCoroutine coroutine = (HomeTabSelectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the tab index and the activity into the new instance.
        return new HomeTabSelectCoroutine(tabIndex, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any screen change.
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = activity;
        int homeTabIndex = mainActivity.homeTabIndex;
        int index = tabIndex;
        if (index == homeTabIndex) {
            Bundle bundle = AnalyticsEvents.sharedBundle;
            // The shared bundle is cleared, so the info_view event goes out without parameters
            // left over from earlier use.
            bundle.clear();
            App app = App.instance;
            FirebaseAnalytics.getInstance(AdviceIntentFactory.appContext()).a(bundle, "info_view");
        }
        // On the second tab the premium button is hidden outright. On other tabs, VIP users have
        // it hidden through hidePremiumButton and everyone else has it shown. The values 8 and 0
        // are the Android View constants GONE and VISIBLE.
        if (index == mainActivity.secondTabIndex) {
            View view = (FrameLayout) ((ActivityMainBinding) mainActivity.getBinding()).toolBarView.getBinding().secondView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnPremium");
            view.setVisibility(8);
        } else if (((SharedPrefStore) mainActivity.getAppPreferences()).isVip()) {
            ((ActivityMainBinding) mainActivity.getBinding()).toolBarView.hidePremiumButton();
        } else {
            View view2 = (FrameLayout) ((ActivityMainBinding) mainActivity.getBinding()).toolBarView.getBinding().secondView;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.btnPremium");
            view2.setVisibility(0);
        }
        ToolBarView toolBarView = ((ActivityMainBinding) mainActivity.getBinding()).toolBarView;
        mainActivity.getMainViewModel();
        BottomNavProvider bottomNavProvider = mainActivity.homePageDataSource;
        if (bottomNavProvider != null) {
            // The index serves directly as a position in the navigation items and in the adapter's
            // tabs, so both lists need an entry there or get throws IndexOutOfBoundsException.
            toolBarView.setTitle(((HomePage) bottomNavProvider.buildNavItems().get(index)).name);
            HomeTabAdapter homeTabAdapter = mainActivity.tabAdapter;
            if (homeTabAdapter != null) {
                List tabs = homeTabAdapter.tabs;
                HomeTab homeTab = (HomeTab) tabs.get(index);
                HomeTab selectedTab = homeTabAdapter.selectedTab;
                // The old selection is rebound first and then the new one, so both rows redraw. On
                // the first selection there is no old one, and only the new row is refreshed;
                // choosing the same tab again notifies that row twice.
                if (selectedTab != null) {
                    homeTabAdapter.notifyItemChanged(tabs.indexOf(selectedTab));
                }
                homeTabAdapter.selectedTab = homeTab;
                homeTabAdapter.notifyItemChanged(tabs.indexOf(homeTab));
            }
            return Unit.INSTANCE;
        }
        // Reached only when homePageDataSource is unset; this call always throws, so the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("homePageDataSource");
        throw null;
    }
}
