// Stand-in for Minecraft's net.minecraft.util.valueproviders.UniformInt: a whole number drawn evenly from min to max.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt {
    public final int min;
    public final int max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static UniformInt m_146622_(int min, int max) {
        return new UniformInt(min, max);
    }

    public int sample(RandomSource random) {
        return min + random.m_188503_(max - min + 1);
    }
}
