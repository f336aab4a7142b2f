/*
 * Receives an AdSettings; AbstractStore keeps these as values keyed by ad record.
 */
package app.settings;

import ad.model.AdSettings;

public interface StoreCallback {

    void O000000o(AdSettings settings);
}
