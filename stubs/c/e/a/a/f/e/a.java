// Stand-in for the billing library's log and bundle helpers.
package c.e.a.a.f.e;

import android.os.Bundle;
import android.util.Log;

public final class a {

    /** The response code in a store answer; a missing answer is an error (6). */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "No answer from the store.");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The debug message in a store answer, or an empty string. */
    public static String d(Bundle bundle, String tag) {
        String message = bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
