// Stand-in for the billing library's result: the response code in a (0 is OK).
package c.b.a.a;

public class e {
    public int a;
}
