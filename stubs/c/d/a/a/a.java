// Stand-in for the image picker's dismiss listener: runs the given function.
package c.d.a.a;

import kotlin.jvm.functions.Function0;

public class a {
    private final Function0 onDismiss;

    public a(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void a() {
        onDismiss.invoke();
    }
}
