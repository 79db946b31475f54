// Stand-in for the game's ZombieRenderState: a humanoid render state that is not a player's.
package net.minecraft.client.renderer.entity.state;

public class ZombieRenderState extends HumanoidRenderState {
}
