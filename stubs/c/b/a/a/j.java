// Stand-in for the billing library's fixed results, one per outcome the client reports.
package c.b.a.a;

public final class j {
    public static final e b = of(3);
    public static final e c = of(5);
    public static final e f = of(-2);
    public static final e g = of(-2);
    public static final e i = of(0);
    public static final e j = of(-1);
    public static final e k = of(-3);
    public static final e l = of(-2);
    public static final e m = of(-2);

    private static e of(int responseCode) {
        e result = new e();
        result.a = responseCode;
        return result;
    }
}
