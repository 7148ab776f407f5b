/*
 * Click callback for UpgradeVersionDialog's buttons, picked by index. Index 0 starts an update
 * check on the home screen, then calls dialog.y(false, false). When the dialog has a listener, it
 * is taken as a HomeFragment, and the fragment's appUpdateManager is asked for update info. The
 * result is sent to a FunctionListener wrapping HomeActionLambda on ListenerExecutors.DEFAULT. Any
 * other index only calls y.
 */
package app.ui.dialog;

import android.view.View;

import app.support.AppUpdateManager;
import core.Unit;
import functions.ClickListener;
import app.home2.HomeActionLambda;
import app.home2.HomeFragment;
import app.util.collection.KotlinLambda;
import listeners.FunctionListener;
import tasks.ListenerExecutors;
import tasks.PendingResult;
import utils.AppUtils;

public final class QuitDialogClickListener extends KotlinLambda implements ClickListener {
    public final int index;
    public final UpgradeVersionDialog dialog;

    public QuitDialogClickListener(UpgradeVersionDialog dialog, int index) {
       super(1);
       this.index = index;
       this.dialog = dialog;
    }

    public final void invoke(View view) {
        switch(this.index) {
            case 0:
                AppUtils.checkParameterNotNull(view, "it");
                AdAwareScreen screen = dialog.listener;
                if (screen != null) {
                    // The listener must be a HomeFragment; any other AdAwareScreen throws
                    // ClassCastException here.
                    HomeFragment homeFragment = (HomeFragment) screen;
                    AppUpdateManager appUpdateManager = homeFragment.appUpdateManager;
                    // If throwUninitialized ever returned, throw null would raise a
                    // NullPointerException, so the code below never runs with a null manager.
                    if (appUpdateManager == null) {
                        AppUtils.throwUninitialized("appUpdateManager");
                        throw null;
                    }

                    PendingResult updateInfo = appUpdateManager.requestUpdateInfo();
                    HomeActionLambda homeAction = new HomeActionLambda(homeFragment, 10);
                    FunctionListener listener = new FunctionListener(4, homeAction);
                    updateInfo.addListener(ListenerExecutors.DEFAULT, listener);
                }

                // y is called right after the listener is registered, without waiting for the
                // update info, which arrives later through the listener.
                dialog.y(false, false);
                break;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                dialog.y(false, false);
            }
        }

    @Override
    public final Object invoke(Object arg) {
        // The generic entry point casts to View, so any other argument type throws
        // ClassCastException.
        this.invoke((View)arg);
        return Unit.INSTANCE;
    }
 }
