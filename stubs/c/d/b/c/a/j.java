// Stand-in for the ad SDK's load error, with its code (3: no ad to show).
package c.d.b.c.a;

public class j {
    public final int code = 3;
}
