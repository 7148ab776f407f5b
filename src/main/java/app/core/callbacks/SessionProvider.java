/*
 * Supplies, per caseId, a value drawn from a shared SessionHolder. Case 0 wraps a holder-backed
 * r.PermissionResultCallback emitter in a vm.p_2 source with the BUFFER strategy, calls c() then
 * f(), and returns that. Any other caseId returns holder.store after fu0.f.
 */
package app.core.callbacks;

import com.google.android.gms.internal.ads.fu0;

import app.heartrate.tutorial.e0_2;

import vm.b1_2;

public final class SessionProvider implements ad.b_2
{
    public final int caseId;
    public final SessionHolder holder;

    public SessionProvider(SessionHolder sessionHolder, int caseId) {
        this.caseId = caseId;
        this.holder = sessionHolder;
    }

    @Override
    public final Object get() {
        SessionHolder sessionHolder = this.holder;

        switch (this.caseId) {
            case 0:
                r.PermissionResultCallback emitter = new r.PermissionResultCallback(29, sessionHolder);

                lm.a_2 strategy = lm.a_2.BUFFER;
                b1_2 flowable = new vm.p_2(emitter, 0, strategy).c();
                flowable.f();

                return flowable;
            default:
                e0_2 store = sessionHolder.store;
                fu0.f(store);
                return store;
        }
    }
}
