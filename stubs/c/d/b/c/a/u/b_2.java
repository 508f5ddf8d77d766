// Stand-in for the ad SDK's native ad options and their builder (a_2, a() builds).
package c.d.b.c.a.u;

public class b_2 {
    public static class a_2 {
        public b_2 a() {
            return new b_2();
        }
    }
}
