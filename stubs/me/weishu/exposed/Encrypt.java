package me.weishu.exposed;

/**
 * Stand-in for the hook framework's Encrypt (part of the host, not rebuilt): its cipher is not
 * available, so decrypt hands the text back as it is.
 */
public class Encrypt {

    public static String decrypt(String key, String text) {
        return text;
    }
}
