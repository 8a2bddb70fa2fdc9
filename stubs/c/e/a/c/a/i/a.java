// Stand-in for Play Core's task-complete listener.
package c.e.a.c.a.i;

public interface a {
    void a(r task);
}
