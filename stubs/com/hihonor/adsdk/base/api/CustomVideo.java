// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: the video of a feed ad.
package com.hihonor.adsdk.base.api;

public class CustomVideo {
}
