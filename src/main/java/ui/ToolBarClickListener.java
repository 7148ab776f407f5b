/*
 * One click listener serves two toolbar buttons, chosen by action. Action 0 calls the toolbar's
 * language callback, and any other value calls its remove-ads callback. The callback is read at
 * click time, so one assigned after this listener is attached still runs.
 */
package ui;

import android.view.View;

import com.torvozo.bloodsugarpro.common.baseapp.custom.view.ToolBarView;

import kotlin.jvm.functions.Function0;

import app.bloodpressure.task.AppUtils;

public final class ToolBarClickListener implements View.OnClickListener {
    public final int action;
    public final ToolBarView toolBar;

    public ToolBarClickListener(ToolBarView toolBarView, int i) {
        this.action = i;
        this.toolBar = toolBarView;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        ToolBarView toolBarView = this.toolBar;
        switch (i) {
            case 0:
                int languageDefault = ToolBarView.defaultValue;
                AppUtils.checkParameterNotNull(toolBarView, "this$0");
                // Read on each click rather than cached in the listener.
                Function0 onSubMenuClick = toolBarView.getOnLanguage();
                // An unset callback makes the click a no-op.
                if (onSubMenuClick != null) {
                    onSubMenuClick.invoke();
                    return;
                }
                return;
            default:
                int removeAdsDefault = ToolBarView.defaultValue;
                AppUtils.checkParameterNotNull(toolBarView, "this$0");
                Function0 onRemoveAds = toolBarView.getOnRemoveAds();
                // An unset remove-ads callback likewise leaves the click with no effect.
                if (onRemoveAds != null) {
                    onRemoveAds.invoke();
                    return;
                }
                return;
        }
    }
}
