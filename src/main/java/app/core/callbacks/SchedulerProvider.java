/*
 * Supplies an lm.q_2 scheduler chosen by caseId. Cases 0 and 1 return en.e_2.a and en.e_2.b after
 * passing them to fu0.f. Any other value returns mm.c_2.a, throwing NullPointerException with the
 * message "scheduler == null" when it is unset. get delegates to provideScheduler in every case,
 * so only that switch decides the result.
 */
package app.core.callbacks;

import ba.z_2;

import com.google.android.gms.internal.ads.fu0;

public final class SchedulerProvider implements ad.b_2
{
    public final int caseId;
    public final z_2 module;

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                return provideScheduler();
            }
            case 1: {
                return provideScheduler();
            }
            default: {
                return provideScheduler();
            }
        }
    }

    public SchedulerProvider(final z_2 module, final int caseId) {
        this.caseId = caseId;
        this.module = module;
    }

    public final lm.q_2 provideScheduler() {
        switch (this.caseId) {
            case 0: {
                lm.q_2 scheduler = en.e_2.a;
                fu0.f(scheduler);
                return scheduler;
            }
            case 1: {
                lm.q_2 scheduler = en.e_2.b;
                fu0.f(scheduler);
                return scheduler;
            }
            default: {
                lm.q_2 scheduler = mm.c_2.a;
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                return scheduler;
            }
        }
    }
}
