// Stand-in for Play Core's app-update info: availability in a (1 none, 2 available), install
// status in b, and the update's intent for the immediate type.
package c.e.a.c.a.a;

import android.app.PendingIntent;

public class a {
    public final int a;
    public final int b;
    private final PendingIntent immediateUpdateIntent;

    public a(int updateAvailability, int installStatus, PendingIntent immediateUpdateIntent) {
        this.a = updateAvailability;
        this.b = installStatus;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    /** The intent that starts an update of the options' type, or null when that type isn't allowed. */
    public PendingIntent a(c_2 options) {
        return options.a == 1 ? immediateUpdateIntent : null;
    }
}
