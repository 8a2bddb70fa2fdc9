// Stand-in for the image picker's chooser dismiss listener: tells the picker's dismiss listener.
package c.d.a.a.g;

import android.content.DialogInterface;

public class c_2 implements DialogInterface.OnDismissListener {
    private final c.d.a.a.a listener;

    public c_2(c.d.a.a.a listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        listener.a();
    }
}
