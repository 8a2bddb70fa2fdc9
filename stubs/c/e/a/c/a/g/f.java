// Stand-in for Play Core's review manager. No store here: a review request answers with a no-op
// ReviewInfo, unless a test's own call has set the next answer.
package c.e.a.c.a.g;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.a.c.a.i.n;
import c.e.a.c.a.i.r;

import com.google.android.play.core.review.ReviewInfo;

public class f {
    private static ReviewInfo nextReviewInfo;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f(Context context) {
    }

    /** For tests only: the answer to the next review request. */
    public static void setNextReviewInfo(ReviewInfo reviewInfo) {
        nextReviewInfo = reviewInfo;
    }

    public r<ReviewInfo> a() {
        n<ReviewInfo> request = new n<>();
        request.b(nextReviewInfo != null ? nextReviewInfo : new ReviewInfo(null, true));
        nextReviewInfo = null;
        return request.a;
    }
}
