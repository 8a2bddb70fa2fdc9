// Stand-in for the billing library's purchase-update broadcast manager: holds the context, the
// receiver and the purchases listener.
package c.b.a.a;

import android.content.Context;

import app.home.PurchaseResultListener;

public class m {
    public final Context a;
    public final l b;
    public final PurchaseResultListener c;

    public m(Context context, PurchaseResultListener listener) {
        this.a = context;
        this.c = listener;
        this.b = new l(this);
    }
}
