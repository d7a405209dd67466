// Stand-in for GeckoLib 3 (see README): an animation, by name, and how it loops.
package software.bernie.geckolib3.core.builder;

public record Animation(String animationName, ILoopType loop) {
}
