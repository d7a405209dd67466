// Stand-in for Forge 47 (see README): something posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
