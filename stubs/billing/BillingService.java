// Stand-in for the app store's billing service, which is not here. Its pay page is started for a
// result, and the result the page hands back answers the order. No account can pay here: an order
// comes back unpaid, or cancelled when the page is left; only a test's own setPaid(true) makes it
// paid.
package billing;

import android.app.Activity;
import android.content.Intent;

import com.gu.sdk.bridge.StateListener;

public final class BillingService {

    public static final String ACTION_PAY = "billing.action.PAY";

    private static boolean paid;
    private static StateListener pending;

    private BillingService() {
    }

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Opens the pay page for one order; the page's result answers the listener. */
    public static void pay(Activity activity, String productId, String orderId, int requestCode,
                           StateListener listener) {
        pending = listener;
        activity.startActivityForResult(new Intent(ACTION_PAY).putExtra("productId", productId)
                .putExtra("orderId", orderId), requestCode);
    }

    /** The pay page's result, handed on by the activity that started it. */
    public static void onActivityResult(int resultCode, Intent data) {
        StateListener listener = pending;
        pending = null;
        if (listener == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.ԩ();
        } else if (paid) {
            listener.Ϳ();
        } else {
            listener.Ԩ();
        }
    }
}
