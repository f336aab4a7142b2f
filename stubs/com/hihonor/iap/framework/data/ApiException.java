// Stand-in for the IAP SDK's result status: an error code (0 is success) and its message.
package com.hihonor.iap.framework.data;

public class ApiException {

    public int errorCode;
    public String message;

    public ApiException(int errorCode) {
        this(errorCode, null);
    }

    public ApiException(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
