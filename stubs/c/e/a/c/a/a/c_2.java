// Stand-in for Play Core's app-update options: the update type (1 immediate, 0 flexible).
package c.e.a.c.a.a;

public class c_2 {
    public final int a;

    private c_2(int updateType) {
        this.a = updateType;
    }

    public static c_2 c(int updateType) {
        return new c_2(updateType);
    }
}
