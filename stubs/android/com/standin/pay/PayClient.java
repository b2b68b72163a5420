// Stand-in for the payment SDK that the recharge screen hands an order to: billing is not
// rebuilt, so every order is answered as unpaid.
package com.standin.pay;

import android.app.Activity;

public class PayClient {

    /**
     * Returns whether the order was paid: always false.
     */
    public static boolean pay(Activity activity, String orderString) {
        return false;
    }
}
