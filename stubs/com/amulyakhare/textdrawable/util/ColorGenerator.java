// Stand-in for the TextDrawable library's ColorGenerator (not served): random colours from a
// fixed palette of material tones.
package com.amulyakhare.textdrawable.util;

import java.util.Random;

public class ColorGenerator {
    public static final ColorGenerator MATERIAL = new ColorGenerator(new int[]{
            0xffe53935, 0xffd81b60, 0xff8e24aa, 0xff5e35b1, 0xff3949ab, 0xff1e88e5, 0xff039be5,
            0xff00acc1, 0xff00897b, 0xff43a047, 0xff7cb342, 0xffc0ca33, 0xfffb8c00, 0xfff4511e,
            0xff6d4c41, 0xff546e7a});

    private final int[] colors;
    private final Random random = new Random();

    private ColorGenerator(int[] colors) {
        this.colors = colors;
    }

    public int getRandomColor() {
        return colors[random.nextInt(colors.length)];
    }
}
