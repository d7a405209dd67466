// Stand-in for Minecraft 1.20.1 (see README): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);

	static RandomSource create() {
		return new Random()::nextInt;
	}

	static RandomSource m_216327_() {
		return create();
	}
}
