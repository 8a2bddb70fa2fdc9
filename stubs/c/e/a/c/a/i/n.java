// Stand-in for Play Core's task completion source: the task in a, completed by b.
package c.e.a.c.a.i;

public class n<T> {
    public final r<T> a = new r<>();

    public void b(T value) {
        a.g(value);
    }
}
