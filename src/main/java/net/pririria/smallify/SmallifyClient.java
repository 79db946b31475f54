/*
 * Fabric client initializer whose startup hook runs only on the client and does no work.
 */
package net.pririria.smallify;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SmallifyClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
