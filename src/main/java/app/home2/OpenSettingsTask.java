/*
 * Coroutine body that, when run, creates an UpgradeVersionDialog and passes it with the home
 * fragment to AppUtils.launchInLifecycleScope.
 */
package app.home2;

import app.ui.dialog.UpgradeVersionDialog;
import util.AppUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class OpenSettingsTask extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final HomeFragment fragment;

    public OpenSettingsTask(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        int upgradeType = UpgradeVersionDialog.ZERO;
        UpgradeVersionDialog upgradeVersionDialog = new UpgradeVersionDialog();
        // The dialog is passed to AppUtils.launchInLifecycleScope together with the fragment.
        AppUtils.launchInLifecycleScope(this.fragment, upgradeVersionDialog);
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // A new instance is built through k and its p is run with Unit.
        return ((OpenSettingsTask) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new OpenSettingsTask(this.fragment, continuation);
    }
}
