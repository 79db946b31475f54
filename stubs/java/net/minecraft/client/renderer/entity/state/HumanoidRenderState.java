// Stand-in for the game's HumanoidRenderState: only the crouching flag that the mixin reads.
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState {
    public boolean isCrouching;
}
