/*
 * Binds a one-argument callback to the main activity, with callbackIndex choosing how the value is
 * read. Index 0 reads it as a Boolean and shows the update dialog when true. Index 1 reads it as a
 * Float tab width for the tab adapter. Any other index reads it as a page position, retitling the
 * toolbar and moving the view pager there. Every path returns Unit unless it throws.
 */
package app.di;

import androidx.fragment.app.FragmentManager;

import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.ToolBarView;

import app.ui.base.ViewBindingDialogFragment;
import app.binding.ActivityMainBinding;
import app.binding.ListItemBinding;
import consent.UpdateTaskDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.HomePage;
import heartrate.reminder.BottomNavProvider;
import app.ui2.HomeTabAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCallback extends Lambda implements qn.ClickListener {
    public final int callbackIndex;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int callbackIndex) {
        super(1);
        this.callbackIndex = callbackIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int callbackIndex = this.callbackIndex;
        MainActivity mainActivity = activity;
        switch (callbackIndex) {
            case 0:
                Boolean boolTypeSpecifier = (Boolean) value;
                // A null Boolean fails this check with an exception instead of counting as false.
                Intrinsics.checkNotNullExpressionValue(boolTypeSpecifier, "it");
                if (boolTypeSpecifier) {
                    ViewBindingDialogFragment<ListItemBinding> updateTaskDialog = new UpdateTaskDialog();
                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // Shown without a tag.
                    updateTaskDialog.show(supportFragmentManager, null);
                }
                return unit;
            case 1:
                Float f = (Float) value;
                HomeTabAdapter homeTabAdapter = mainActivity.tabAdapter;
                // Without an adapter the width is dropped; otherwise it is stored before
                // updateItemWidth, so that call sees the new value.
                if (homeTabAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(f, "tabWidth");
                    homeTabAdapter.itemWidth = f;
                    homeTabAdapter.updateItemWidth();
                }
                return unit;
            default:
                Number intTypeSpecifier = (Number) value;
                // Any Number is accepted and truncated by intValue, so 2.7 becomes page 2.
                int index = intTypeSpecifier.intValue();
                ToolBarView toolBarView = ((ActivityMainBinding) mainActivity.getBinding()).toolBarView;
                mainActivity.getMainViewModel();
                BottomNavProvider bottomNavProvider = mainActivity.homePageDataSource;
                if (bottomNavProvider != null) {
                    // One index picks both the navigation title and the pager page; passing false
                    // asks the pager to switch without a smooth scroll.
                    toolBarView.setTitle(((HomePage) bottomNavProvider.buildNavItems().get(index)).name);
                    ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(index, false);
                    return unit;
                }
                // Reached only when homePageDataSource is unset; this call always throws, so the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("homePageDataSource");
                throw null;
        }
    }
}
