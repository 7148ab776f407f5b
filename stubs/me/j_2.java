// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse (s() = the messages).
package me;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    private final List<le.c_2> messages = new ArrayList<>();

    public List<le.c_2> s() {
        return messages;
    }
}
