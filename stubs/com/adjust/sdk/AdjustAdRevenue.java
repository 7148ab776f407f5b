// Stand-in for Adjust's AdjustAdRevenue (source, revenue with currency, ad network). Both the
// setRevenue/getRevenue pair and the network setter the app calls are here.
package com.adjust.sdk;

public final class AdjustAdRevenue {
    public final String source;
    public Double revenue;
    public String currency;
    public String adRevenueNetwork;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public Double getRevenue() {
        return revenue;
    }

    public void setAdRevenueNetwork(String adRevenueNetwork) {
        this.adRevenueNetwork = adRevenueNetwork;
    }

    @Override
    public String toString() {
        return "AdRevenue(source=" + source + ", revenue=" + revenue + " " + currency + ", network=" + adRevenueNetwork + ")";
    }
}
