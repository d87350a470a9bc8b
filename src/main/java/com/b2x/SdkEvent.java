package com.b2x;

/**
 * One ad event as the ad network reports it, with its revenue.
 */
public class SdkEvent {
    /**
     * Fields start at Java defaults (null, 0.0, false) until set.
     */
    public String instType;
    public double revenue;
    public boolean isReward;
    public String adNetwork;
    public String adUnitId;
    public String displayName;
    public String adNetworkPlacement;
}
