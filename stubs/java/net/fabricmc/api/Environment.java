// Stand-in for Fabric Loader's Environment annotation, which can't be had here: marks a class for one side.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
