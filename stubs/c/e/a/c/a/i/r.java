// Stand-in for Play Core's task: completes once, then calls its listeners on the main thread,
// those added later too.
package c.e.a.c.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class r<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<a> completeListeners = new ArrayList<>();
    private final List<c_2> successListeners = new ArrayList<>();
    private boolean complete;
    private T result;

    public boolean e() {
        return complete;
    }

    public T d() {
        return result;
    }

    public Exception c() {
        return null;
    }

    public void g(T value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        for (a listener : completeListeners) {
            handler.post(() -> listener.a(this));
        }
        for (c_2 listener : successListeners) {
            handler.post(() -> listener.a(result));
        }
    }

    public r<T> a(a listener) {
        completeListeners.add(listener);
        if (complete) {
            handler.post(() -> listener.a(this));
        }
        return this;
    }

    public r<T> b(c_2 listener) {
        successListeners.add(listener);
        if (complete) {
            handler.post(() -> listener.a(result));
        }
        return this;
    }
}
