// Stand-in for the TastyToast library (not served): makeText shows the toast at once and returns
// it; the type is taken as callers pass it.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    public static final int ERROR = 3;

    public static Toast makeText(Context context, String msg, int length, int type) {
        Toast toast = Toast.makeText(context, msg, length);
        toast.show();
        return toast;
    }
}
