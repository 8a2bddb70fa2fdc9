// Stand-in for the billing library's client type; c.b.a.a.b_2 is the client itself.
package c.b.a.a;

/**
 * Declares no methods, unlike the billing library's client class, which declares its API as
 * abstract methods.
 */
public abstract class a {
}
