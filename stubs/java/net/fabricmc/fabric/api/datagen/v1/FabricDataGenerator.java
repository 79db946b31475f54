// Stand-in for Fabric API's FabricDataGenerator, which can't be had here: the mod calls none of its members.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
