// Stand-in for Firebase In-App Messaging's ThickContent of a campaign: u() = payload kind (1
// campaign, 2 experiment), x()/s() = the campaign/experiment payload (s() = its id), t() = test
// campaign, w() = triggering conditions.
package le;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final int payloadKind;
    private final Payload payload;
    private final boolean testCampaign;
    private final List<zc.k_2> triggers = new ArrayList<>();

    public c_2(int payloadKind, String payloadId, boolean testCampaign) {
        this.payloadKind = payloadKind;
        this.payload = new Payload(payloadId);
        this.testCampaign = testCampaign;
    }

    public int u() {
        return payloadKind;
    }

    public Payload x() {
        return payload;
    }

    public Payload s() {
        return payload;
    }

    public boolean t() {
        return testCampaign;
    }

    public List<zc.k_2> w() {
        return triggers;
    }

    /** A campaign or experiment payload (s = its id). */
    public static final class Payload {
        private final String id;

        Payload(String id) {
            this.id = id;
        }

        public String s() {
            return id;
        }
    }
}
