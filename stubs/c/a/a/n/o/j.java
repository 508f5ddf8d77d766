// Stand-in for the image loader's disk cache choices; a is the one the app names.
package c.a.a.n.o;

public class j {
    public static final j a = new j();
}
