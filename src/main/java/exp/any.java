package exp;

/**
 * Hidden-string decoder: the app's strings are hidden and not decoded here, so each call
 * returns its argument unchanged.
 */
public class any {

    public static String decode(String s) {
        return s;
    }

    public static String o0o0000o0o000oooOO0o0o00o000oo0ooo00oo(String s) {
        return s;
    }
}
