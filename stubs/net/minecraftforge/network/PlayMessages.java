// Stand-in for Forge 47 (see README): Forge's play messages; no client is connected to the
// stand-in, so none is ever sent.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
