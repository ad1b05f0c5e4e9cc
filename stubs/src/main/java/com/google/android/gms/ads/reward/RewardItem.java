// Stand-in for the ad SDK: what a watched rewarded video hands to onRewarded.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
