// Stand-in for the ad SDK's native ad, and its loaded listener (a_2). No native ad ever loads here.
package c.d.b.c.a.u;

public abstract class g {
    public interface a_2 {
        void d(g nativeAd);
    }
}
