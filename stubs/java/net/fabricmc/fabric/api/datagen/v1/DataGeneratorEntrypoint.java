// Stand-in for Fabric API's DataGeneratorEntrypoint, which can't be had here: the `fabric-datagen` entrypoint type.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
