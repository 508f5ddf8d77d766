// Stand-in for the ad SDK's ad request and its builder (a_2, d() builds).
package c.d.b.c.a;

public class e_2 {
    public static class a_2 {
        public e_2 d() {
            return new e_2();
        }
    }
}
