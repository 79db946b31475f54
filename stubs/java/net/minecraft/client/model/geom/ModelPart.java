// Stand-in for the game's ModelPart: only the position, scales and visibility that the mixin writes.
package net.minecraft.client.model.geom;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;
    public boolean visible = true;
}
