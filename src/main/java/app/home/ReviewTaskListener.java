/*
 * Continues a review request when its task completes. If task.e() is true it takes the ReviewInfo
 * result. When reviewInfo.k() is true it builds a new r given g(null); otherwise it starts
 * PlayCoreDialogWrapperActivity with the confirmation intent, the window's UI visibility flags and
 * a result receiver tied to a completion source. Either way a ReviewCompleteListener is attached
 * to the resulting task, and its callback stores the user_reviwed flag. When task.e() is false the
 * task's exception from c() is printed instead.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;

import c.e.a.c.a.i.n;
import c.e.a.c.a.i.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.safedk.android.utils.Logger;

public final class ReviewTaskListener implements c.e.a.c.a.i.a {
    public final c.e.a.c.a.g.f manager;

    public final HomeActivity owner;

    public ReviewTaskListener(c.e.a.c.a.g.f manager, HomeActivity homeActivity) {
        this.manager = manager;
        this.owner = homeActivity;
    }

    @Override
    public final void a(r task) {
        if (task.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            Activity activity = owner.activity;
            // Inlined launch of the review flow
            r reviewFlow;
            if (reviewInfo.k()) {
                reviewFlow = new r<>();
                reviewFlow.g(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.j());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                n completionSource = new n<>();
                intent.putExtra("result_receiver", new c.e.a.c.a.g.e(manager.b, completionSource));
                startActivityLogged(activity, intent);
                reviewFlow = completionSource.a;
            }
            reviewFlow.a(new ReviewCompleteListener(owner));
            return;
        }
        task.c().printStackTrace();
    }

    /**
     * Logs the call through SafeDK's Logger, then starts the intent unless it is null, matching
     * the helper in the billing handler.
     */
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
