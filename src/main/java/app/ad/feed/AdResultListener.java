/*
 * Callback that receives one AdSettings result through its single method.
 */
package app.ad.feed;

import ad.model.AdSettings;

public interface AdResultListener {
    void O000000o(AdSettings data);
}
