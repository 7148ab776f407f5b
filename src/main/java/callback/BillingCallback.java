package callback;

import app.di.BillingListener;

/**
 * The listener a BillingViewModel registers on BillingClientManager (caseId = its type).
 */
public final class BillingCallback extends BillingListener {
    public final int caseId;

    public BillingCallback(int caseId, Object target) {
        super(caseId, target);
        this.caseId = caseId;
    }
}
