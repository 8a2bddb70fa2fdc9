// Stand-in for Play Core's review-flow result receiver: completes the flow's task when the review
// dialog answers.
package c.e.a.c.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.e.a.c.a.i.n;

public class e extends ResultReceiver {
    private final n<Void> completion;

    public e(Handler handler, n completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.b(null);
    }
}
