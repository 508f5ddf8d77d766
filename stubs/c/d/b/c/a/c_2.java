// Stand-in for the ad SDK's ad listener: every callback does nothing unless overridden.
// f closed, g(int) and h(j) failed to load, j opened, k loaded, l clicked, n impression.
package c.d.b.c.a;

public abstract class c_2 {
    public void f() {
    }

    public void g(int errorCode) {
    }

    public void h(j error) {
    }

    public void j() {
    }

    public void k() {
    }

    public void l() {
    }

    public void n() {
    }
}
