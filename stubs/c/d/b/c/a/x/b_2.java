// Stand-in for the ad SDK's initialization status.
package c.d.b.c.a.x;

public interface b_2 {
}
