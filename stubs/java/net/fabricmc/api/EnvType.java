// Stand-in for Fabric Loader's EnvType, which can't be had here: the side a class belongs to.
package net.fabricmc.api;

public enum EnvType {
    /**
     * Only CLIENT here; Fabric Loader's EnvType also has SERVER.
     */
    CLIENT
}
