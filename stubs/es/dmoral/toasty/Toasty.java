// Stand-in for the Toasty library (not served): an error toast; the caller shows it.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    /** withIcon is taken as callers pass it; this toast shows the text only. */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
