// Stand-in for the IAP SDK's ConsumeResult bean; the SDK's callers only hand it on.
package com.hihonor.iap.sdk.bean;

import java.io.Serializable;

public class ConsumeResult implements Serializable {
}
