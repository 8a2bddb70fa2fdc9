// Stand-in for Play Core's task-success listener.
package c.e.a.c.a.i;

public interface c_2 {
    void a(Object result);
}
