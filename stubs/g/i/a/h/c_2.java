package g.i.a.h;

/*
 * Stand-in for the options of an image picker library that can't be had here; the app names it
 * only by these shrunk names. The stand-in picks through the system's own picker (see
 * g.i.a.i.b.a), which knows of no columns or modes: of the options set here it honours only how
 * many images may be picked.
 */
public class c_2 {

    /** The most images that may be picked. */
    public int maxCount = 1;

    public c_2 d0(int count) {
        maxCount = count;
        return this;
    }

    /** An option of the library's own gallery screen, which the system's picker has not. */
    public c_2 c0(int count) {
        return this;
    }

    /** An option of the library's own gallery screen, which the system's picker has not. */
    public c_2 a0() {
        return this;
    }
}
