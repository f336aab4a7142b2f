// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: the reward a watched video earns.
package com.hihonor.adsdk.base.api.reward;

public class RewardItem {
}
